package com.pririlix.mapping;

import com.pririlix.expression.HFunction;
import com.pririlix.expression.HObject;

/**
 * A loadable function: gets the call unevaluated and gives its value, or null when the call
 * stays unevaluated.
 */
public interface FunctionEvaluator {

	public HObject evaluate(HFunction f);
}//end of interface FunctionEvaluator;
