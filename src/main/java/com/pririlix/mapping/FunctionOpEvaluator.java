package com.pririlix.mapping;

import com.pririlix.expression.HFunction;

/**
 * A function that prints as an operator, such as And[a,b] as a&&b.
 */
public interface FunctionOpEvaluator {

	public String toOpString(HFunction f);

	public int precedence();
}//end of interface FunctionOpEvaluator;
