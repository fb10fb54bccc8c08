/*
 * Wraps one BigInteger as an immutable expression; every arithmetic method builds a new HInteger
 * from the BigInteger result, and equality and hashing follow the value, so two separate instances
 * of 12 are equal map keys.
 */
package com.pririlix.expression;

import java.math.BigInteger;

/**
 * An integer of any size. Immutable: every operation gives a new HInteger.
 */
public class HInteger extends HObject {

	public final static String I1 = "1";
	public final static String I2 = "2";
	public final static String IN1 = "-1";
	public final static String IN2 = "-2";
	public final static BigInteger B0 = BigInteger.ZERO;
	public final static BigInteger B1 = BigInteger.ONE;
	public final static BigInteger BN1 = BigInteger.ONE.negate();

	private final BigInteger value;

	public HInteger(BigInteger value) {
		this.value = value;
	}

	public BigInteger bigIntegerValue() {
		return value;
	}

	/**
	 * The result is never negative, and the gcd of 0 and 0 is 0.
	 */
	public HInteger gcd(HInteger b) {
		return new HInteger(value.gcd(b.value));
	}

	public HInteger add(HInteger b) {
		return new HInteger(value.add(b.value));
	}

	public HInteger subtract(HInteger b) {
		return new HInteger(value.subtract(b.value));
	}

	public HInteger multiply(HInteger b) {
		return new HInteger(value.multiply(b.value));
	}

	/**
	 * Truncates toward zero, as BigInteger.divide does: -7 divided by 2 gives -3; a zero divisor
	 * throws ArithmeticException.
	 */
	public HInteger divide(HInteger b) {
		return new HInteger(value.divide(b.value));
	}

	/**
	 * An arithmetic shift that rounds toward minus infinity: -5 shifted by 1 gives -3, not -2.
	 */
	public HInteger shiftRight(int n) {
		return new HInteger(value.shiftRight(n));
	}

	public boolean isGreater(HInteger b) {
		return value.compareTo(b.value) > 0;
	}

	public boolean isLessEqual(HInteger b) {
		return value.compareTo(b.value) <= 0;
	}

	public boolean isEqual(HInteger b) {
		return value.equals(b.value);
	}

	public boolean isZero() {
		return value.signum() == 0;
	}

	public boolean equals(Object obj) {
		return obj instanceof HInteger && ((HInteger) obj).value.equals(value);
	}

	public int hashCode() {
		return value.hashCode();
	}

	public String toString() {
		return value.toString();
	}
}//end of class HInteger;
