/*
 * Holds shared dialog text constants: an evaluation label, a certificate prompt and a window
 * title.
 */
package com.aldenor.common;

public class DialogBoxConstant {
	
	public static final String EVALUATION = "Evaluation Version";
    public static final String CERFILEREQUIRED = "Select choose Certificate (.cer) File";
    public static final String COMPENYNAME = "Vsigner Utility 2.1";
}
