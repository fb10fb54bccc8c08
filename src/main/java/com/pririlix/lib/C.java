package com.pririlix.lib;

import com.pririlix.expression.HFunction;
import com.pririlix.expression.HInteger;
import com.pririlix.expression.HObject;
import com.pririlix.expression.HSymbol;
import com.pririlix.mapping.FunctionEvaluator;

import java.math.BigInteger;
import java.util.HashMap;

/**
 * Constants and the evaluator of the algebra system. The symbol table makes symbols unique by
 * name; the head N of a call is evaluated by the class com.pririlix.loadable.EN.
 */
public class C {

	private static final HashMap<String, HSymbol> symbols = new HashMap<String, HSymbol>();
	private static final HashMap<HObject, Object> evaluators = new HashMap<HObject, Object>();
	private static final Object NO_CLASS = new Object();

	public final static HSymbol Null = symbol("Null");
	public final static HSymbol True = symbol("True");
	public final static HSymbol False = symbol("False");
	public final static HSymbol Set = symbol("Set");
	public final static HSymbol List = symbol("List");
	public final static HSymbol Add = symbol("Add");
	public final static HSymbol Pow = symbol("Pow");
	public final static HSymbol Multiply = symbol("Multiply");
	public final static HSymbol And = symbol("And");
	public final static HSymbol Or = symbol("Or");
	public final static HSymbol Xor = symbol("Xor");
	public final static HSymbol Not = symbol("Not");
	public final static HSymbol Abs = symbol("Abs");
	public final static HSymbol Conjugate = symbol("Conjugate");
	public final static HSymbol Equal = symbol("Equal");
	public final static HSymbol Unequal = symbol("Unequal");
	public final static HSymbol Greater = symbol("Greater");
	public final static HSymbol Less = symbol("Less");
	public final static HSymbol GreaterEqual = symbol("GreaterEqual");
	public final static HSymbol LessEqual = symbol("LessEqual");
	public final static HSymbol Sin = symbol("Sin");
	public final static HSymbol Cos = symbol("Cos");
	public final static HSymbol Tan = symbol("Tan");
	public final static HSymbol Sinh = symbol("Sinh");
	public final static HSymbol Cosh = symbol("Cosh");
	public final static HSymbol Tanh = symbol("Tanh");
	public final static HSymbol ASin = symbol("ASin");
	public final static HSymbol ACos = symbol("ACos");
	public final static HSymbol ATan = symbol("ATan");
	public final static HSymbol Det = symbol("Det");
	public final static HSymbol Transpose = symbol("Transpose");

	public final static HInteger C0 = new HInteger(BigInteger.ZERO);
	public final static HInteger C1 = new HInteger(BigInteger.ONE);

	/** Name of the board whose session is the current one. */
	public static String boardName = null;

	/** When set, the geometry functions add the elements they use to currentElement.dataVector. */
	public static boolean traceRalnoLiaElements = false;

	/**
	 * The one symbol of that name.
	 */
	public static synchronized HSymbol symbol(String name) {
		HSymbol s = symbols.get(name);
		if (s == null) {
			s = new HSymbol(name);
			symbols.put(name, s);
		}
		return s;
	}

	/**
	 * The instance of com.pririlix.loadable.E + head, loaded on first use and kept; null for a head
	 * that has no such class.
	 */
	public static synchronized Object evaluator(HObject head) {
		Object e = evaluators.get(head);
		if (e == null) {
			e = NO_CLASS;
			if (head instanceof HSymbol) {
				try {
					e = Class.forName("com.pririlix.loadable.E" + head).getDeclaredConstructor().newInstance();
				} catch (Exception | LinkageError ex) {
					// no loadable class of that name: the head is remembered as such
				}
			}
			evaluators.put(head, e);
		}
		return e == NO_CLASS ? null : e;
	}

	/**
	 * The call with each argument evaluated.
	 */
	public static HFunction evalArgs(HFunction f) {
		HFunction g = new HFunction(f.head());
		for (int i = 0; i < f.size(); i++) {
			g.add(EV(f.get(i)));
		}
		return g;
	}

	/**
	 * Evaluates an expression in the current session: a symbol gives its innermost local value,
	 * a call its down rule's right side or the value its loadable class gives. Past the
	 * session's recursion limit evaluation stops with an exception.
	 */
	public static HObject EV(HObject obj) {
		SessionData session = SessionData.currentSessionData();
		if (session.recursionExceeded()) {
			session.decRecursionCounter();
			session.appendLineErrorOut("Recursion limit " + session.getRecursionLimit() + " exceeded: " + obj);
			throw new IllegalStateException("Recursion limit " + session.getRecursionLimit() + " exceeded");
		}
		try {
			if (obj instanceof HSymbol) {
				HObject value = SessionData.getLocalVarValue((HSymbol) obj);
				return value == null ? obj : value;
			}
			if (!(obj instanceof HFunction)) {
				return obj;
			}
			HFunction f = (HFunction) obj;
			if (f.head() instanceof HSymbol) {
				HObject rhs = session.getDownRule((HSymbol) f.head(), f);
				if (rhs != null) {
					return EV(rhs);
				}
			}
			Object e = evaluator(f.head());
			HObject result = e instanceof FunctionEvaluator ? ((FunctionEvaluator) e).evaluate(f) : null;
			return result == null ? evalArgs(f) : result;
		} finally {
			if (session.getRecursionLimit() > 0) {
				session.decRecursionCounter();
			}
		}
	}
}//end of class C;
