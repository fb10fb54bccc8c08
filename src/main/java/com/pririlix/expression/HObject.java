package com.pririlix.expression;

/**
 * Base of every expression of the algebra system: symbols, calls, integers and decimals.
 */
public abstract class HObject {

	/**
	 * Higher than every operator's precedence (Or 50, And 100, Not 150), so a plain expression
	 * never needs parentheses.
	 */
	public int precedence() {
		return 1000;
	}

	/**
	 * Only a call with the head List is a list.
	 */
	public boolean isList() {
		return false;
	}
}//end of class HObject;
