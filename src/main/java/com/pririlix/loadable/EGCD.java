package com.pririlix.loadable;

import com.pririlix.expression.HInteger;
import com.pririlix.expression.HObject;
import com.pririlix.mapping.EMultiArg;

/**
 * GCD[a,b]: returns the greatest common divisor for the values a and b.
 */
public class EGCD extends EMultiArg {

	/**
	 * Only integer pairs are handled here, through HInteger.gcd.
	 */
	public HObject e2IntArg(HInteger a1, HInteger a2) {
		return a1.gcd(a2);
	}
}//end of class EGCD;
