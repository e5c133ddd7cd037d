/*
 * done counts the finished terms and is also the index of the next one to run. complete()
 * increases it and starts the following term, and completed() becomes true when done equals the
 * list size, which is at once for an empty list.
 */
package com.lanrinex.sg2d.android;

import java.util.ArrayList;
import java.util.List;

/**
 * 按顺序执行初始化项：每一项 complete() 后才开始下一项
 */
public class SG2DAppIniter {

	public static abstract class InitTerm {
		private SG2DAppIniter initer;

		public abstract void run();

		public void complete(){
			// initer is set only by addInitializer, so calling complete() on a term that was never
			// added fails here with a NullPointerException.
			initer.done++;
			initer.runNext();
		}
	}

	private final SG2DActivity activity;
	private final List<InitTerm> terms = new ArrayList<InitTerm>();
	private int done;	// 已完成的项数

	public SG2DAppIniter(SG2DActivity activity){
		this.activity = activity;
	}

	public void addInitializer(InitTerm term){
		term.initer = this;
		terms.add(term);
	}

	public void runNext(){
		if(done < terms.size()){
			// When called on the UI thread, runOnUiThread runs the term at once. A term that
			// completes inside its run method, as MainActivity's does, therefore starts the next
			// term straight away.
			activity.runOnUiThread(terms.get(done)::run);
		}
	}

	public boolean completed(){
		return done == terms.size();
	}
}
