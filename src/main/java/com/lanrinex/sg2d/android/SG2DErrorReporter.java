/*
 * Single-method contract for passing on an error as a title and its details.
 */
package com.lanrinex.sg2d.android;

public interface SG2DErrorReporter {

	void reportError(String title, String info);
}
