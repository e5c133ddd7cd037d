/*
 * Stand-in for the 6KW sign-in service (a remote account server, not available here). It keeps
 * the open sessions in memory: init takes the game's id and key, login opens a session, logout
 * closes it, and role data is taken for an open session only.
 */
package com.hg6kw.sdk;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class HG6KWService {

	private static String gameID;
	private static final Set<String> sessions = new HashSet<>();

	public static void init(String id, String key){
		if(id == null || id.isEmpty() || key == null || key.isEmpty()){
			throw new IllegalArgumentException("6KW game id and key are required");
		}
		gameID = id;
	}

	public static String login(){
		if(gameID == null){
			throw new IllegalStateException("6KW not initialized");
		}
		String session = gameID + "-" + UUID.randomUUID();
		sessions.add(session);
		return session;
	}

	public static void logout(String session){
		sessions.remove(session);
	}

	public static boolean submitRole(String session, String roleID, String roleName, int roleLevel, String serverID){
		if(!sessions.contains(session)){
			return false;
		}
		Log.i("HG6KW", "role " + roleID + " " + roleName + " lv" + roleLevel + " @" + serverID);
		return true;
	}
}
