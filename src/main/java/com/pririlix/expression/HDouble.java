/*
 * Wraps one double as an expression; equality goes through Double.compare, so NaN equals NaN and
 * 0.0 differs from -0.0, matching Double.hashCode.
 */
package com.pririlix.expression;

/**
 * A decimal number.
 */
public class HDouble extends HObject {

	private final double value;

	public HDouble(double value) {
		this.value = value;
	}

	public double doubleValue() {
		return value;
	}

	public boolean equals(Object obj) {
		return obj instanceof HDouble && Double.compare(((HDouble) obj).value, value) == 0;
	}

	public int hashCode() {
		return Double.hashCode(value);
	}

	public String toString() {
		return Double.toString(value);
	}
}//end of class HDouble;
