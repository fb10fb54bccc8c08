/*
 * Computes binomial coefficients for integer arguments by a running multiplicative product.
 */
package com.pririlix.loadable;

import com.pririlix.expression.HInteger;
import com.pririlix.expression.HObject;
import com.pririlix.lib.C;
import com.pririlix.mapping.E2Arg;

/**
 * Binomial[n,k]: returns the binomial coefficients = n! / (k! * (n-k)!)
 */
public class EBinomial extends E2Arg {

	/**
	 * If k > n the result is 0, and if k is 0 or equals n it is 1. Otherwise each step j = 1..k
	 * multiplies by n-j+1 and then divides by j. For n=5, k=2 this gives 1*5/1 = 5, then 5*4/2 =
	 * 10.
	 */
	public HObject e2IntArg(HInteger n, HInteger k) {
		if (k.isGreater(n))
			return C.C0;
		if (k.isZero() || k.isEqual(n))
			return C.C1;
		HInteger result = C.C1;
		HInteger j = C.C1;
		HInteger nk = n.shiftRight(1);// n>>1;
		if (k.isGreater(nk))
			n.subtract(k);
		while (j.isLessEqual(k)) {
			result = result.multiply(n.subtract(j).add(C.C1)).divide(j);
			j = j.add(C.C1);
		}
		return result;
	}
}//end of class EBinomial;
