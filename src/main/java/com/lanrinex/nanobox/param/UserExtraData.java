/*
 * Role record whose four values are set only in the constructor; M6KWJuHeSDK forwards role id,
 * name, level and server id to HG6KWService.submitRole in that order.
 */
package com.lanrinex.nanobox.param;

/**
 * 提交给渠道的角色数据
 */
public class UserExtraData {

	private String roleID;
	private String roleName;
	private int roleLevel;
	private String serverID;

	public UserExtraData(String roleID, String roleName, int roleLevel, String serverID){
		this.roleID = roleID;
		this.roleName = roleName;
		this.roleLevel = roleLevel;
		this.serverID = serverID;
	}

	public String getRoleID(){
		return roleID;
	}

	public String getRoleName(){
		return roleName;
	}

	public int getRoleLevel(){
		return roleLevel;
	}

	public String getServerID(){
		return serverID;
	}
}
