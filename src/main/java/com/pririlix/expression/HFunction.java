package com.pririlix.expression;

import com.pririlix.lib.C;
import com.pririlix.mapping.FunctionOpEvaluator;

import java.util.ArrayList;

/**
 * A call Head[a,b,..]; with the head List it is the list {a,b,..}. Arguments count from 0.
 */
public class HFunction extends HObject {

	private final HObject head;
	private final ArrayList<HObject> args = new ArrayList<HObject>();

	public HFunction(HObject head) {
		this.head = head;
	}

	public void add(HObject arg) {
		args.add(arg);
	}

	public HObject head() {
		return head;
	}

	public int size() {
		return args.size();
	}

	public HObject get(int i) {
		return args.get(i);
	}

	public boolean isList() {
		return head == C.List;
	}

	/**
	 * A head whose class is a FunctionOpEvaluator gives that operator's precedence.
	 */
	public int precedence() {
		Object op = C.evaluator(head);
		return op instanceof FunctionOpEvaluator ? ((FunctionOpEvaluator) op).precedence() : super.precedence();
	}

	public boolean equals(Object obj) {
		return obj instanceof HFunction && ((HFunction) obj).head.equals(head) && ((HFunction) obj).args.equals(args);
	}

	public int hashCode() {
		return head.hashCode() * 31 + args.hashCode();
	}

	/**
	 * Head[a,b], lists as {a,b}, operators through their toOpString.
	 */
	public String toString() {
		Object op = C.evaluator(head);
		if (op instanceof FunctionOpEvaluator) {
			return ((FunctionOpEvaluator) op).toOpString(this);
		}
		StringBuffer buf = new StringBuffer(isList() ? "{" : head + "[");
		for (int i = 0; i < args.size(); i++) {
			buf.append(i == 0 ? "" : ",").append(args.get(i));
		}
		return buf.append(isList() ? '}' : ']').toString();
	}
}//end of class HFunction;
