/*
 * Computes the factorial of an integer with BigInteger, so results do not overflow. Negative
 * arguments are handled by a separate descending loop.
 */
package com.pririlix.loadable;

import com.pririlix.expression.HInteger;
import com.pririlix.expression.HObject;
import com.pririlix.mapping.E1Arg;

import java.math.BigInteger;

/**
 * Factorial[n]: calculates the factorial n!(alias: n!)
 */
public class EFactorial extends E1Arg {

	public HObject e1IntArg(HInteger x) {
		return factorial(x);
	}

	public HInteger factorial(HInteger n) {
		BigInteger result = new BigInteger(HInteger.I1);
		BigInteger x = n.bigIntegerValue();
		// For a negative x, result starts from HInteger.IN1 and index from HInteger.IN2. The index
		// steps by BN1 and multiplies in while it is still at least x.
		if (x.compareTo(HInteger.B0) == -1) {
			result = new BigInteger(HInteger.IN1);
			BigInteger index = new BigInteger(HInteger.IN2);
			while (index.compareTo(x) >= 0) {
				result = result.multiply(index);
				index = index.add(HInteger.BN1);
			}
		} else {
			// For a non-negative x, the product runs from I2 up to x. When x is below I2 the loop
			// never runs and the starting value is returned.
			BigInteger index = new BigInteger(HInteger.I2);
			while (index.compareTo(x) <= 0) {
				result = result.multiply(index);
				index = index.add(HInteger.B1);
			}
		}
		return new HInteger(result);
	}
}//end of class EFactorial;
