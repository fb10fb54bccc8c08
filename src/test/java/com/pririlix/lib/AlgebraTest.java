/*
 * Evaluates parsed input in a session built as a board builds it: five points, four lines and a
 * circle in an element set, registered under a fresh board name with output and error streams
 * captured. Tests cover integer and logic functions, Block scoping, Do loops writing MathML,
 * geometry on the board elements, tracing of used elements, recursion and iteration limits,
 * session lookup under a lock, and parser error offsets.
 */
package com.pririlix.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pririlix.expression.HObject;
import com.pririlix.expression.HSymbol;

import java.text.ParseException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ralnolia.Circle;
import ralnolia.ElementSet;
import ralnolia.Line;
import ralnolia.Point;

/**
 * The functions of com.pririlix.loadable through the parser and C.EV, in a session made as a
 * board makes it.
 */
class AlgebraTest {

	SessionData session;
	OutputStringBuffer out = new OutputStringBuffer();
	OutputStringBuffer err = new OutputStringBuffer();
	ElementSet elements = new ElementSet();
	/**
	 * A at the origin and B at (3, 4) are 5 apart. C and E lie on the axes, so h and i are
	 * perpendicular and h and p are parallel.
	 */
	Point a = new Point("A", 0, 0), b = new Point("B", 3, 4), c = new Point("C", 0, 4), e = new Point("E", 3, 0);

	@BeforeEach
	void board() {
		for (Point p : new Point[] {a, b, c, e, new Point("D", 0, -4)})
			elements.add(p);
		elements.add(new Line("g", a, b));
		elements.add(new Line("h", a, c));
		elements.add(new Line("i", a, e));
		elements.add(new Line("p", e, b));
		elements.add(new Circle("k", a, b));
		// A name from the nano clock gives each test a session no other test has used.
		C.boardName = "Test" + System.nanoTime();
		session = new SessionData(C.boardName, elements);
		session.put(C.boardName);
		session.setResultOut(out);
		session.setErrorOut(err);
	}

	static String ev(String input) throws ParseException {
		return C.EV(Parser.parse(input)).toString();
	}

	@Test
	void integerFunctions() throws ParseException {
		assertEquals("2", ev("GCD[12,18,8]"));
		assertEquals("2432902008176640000", ev("Factorial[20]"));
		assertEquals("10", ev("Binomial[5,2]"));
		assertEquals("0", ev("Binomial[2,5]"));
		assertEquals("Factorial[x]", ev("Factorial[x]"));
	}

	@Test
	void logicEvaluatesAndPrintsAsOperators() throws ParseException {
		assertEquals("True", ev("And[True,Not[False]]"));
		assertEquals("False", ev("Or[False,False]"));
		assertEquals("x&&True", ev("And[x,True]"));
		assertEquals("!(x&&y)", ev("Not[And[x,y]]"));
		assertEquals("(x||y)&&z", ev("And[Or[x,y],z]"));
	}

	@Test
	void blockBindsLocallyAndReportsBadDefinitions() throws ParseException {
		assertEquals("120", ev("Block[{Set[n,5]},Factorial[n]]"));
		assertEquals("n", ev("n"));
		assertEquals("3", ev("Block[{Set[n,2]},Block[{Set[n,3]},n]]"));
		// {n,3} is not a Set, so Block reports it on the result stream and n stays a bare symbol.
		assertEquals("n", ev("Block[{n,3},n]"));
		assertEquals("local variable definition expected in block-list: {n,3}\n", out.toString());
		a.setActive(false);
		C.symbol("n").createLocalVar(C.C1);	// n of an enclosing Block
		// After the failure, n still evaluates to 1, the enclosing value, so the inner binding
		// does not remain.
		assertThrows(HReturnException.class, () -> ev("Block[{Set[n,Dist[A,B]]},n]"));
		assertEquals("1", ev("n"));
	}

	@Test
	void doWritesMathMLContentInOrder() throws ParseException {
		assertEquals("Null", ev("Do[MMLContent[i],{i,1,3}]"));
		String s = out.toString();
		assertTrue(s.indexOf("<cn>1</cn>") < s.indexOf("<cn>2</cn>") && s.indexOf("<cn>2</cn>") < s.indexOf("<cn>3</cn>"), s);
		assertEquals("i", ev("i"));
		ev("Do[MMLContent[j],{j,0,1,0.5}]");
		assertTrue(out.toString().contains("<cn>0.5</cn>"));
		ev("MMLContent[Det[{{1,2},{3,4}}]]");
		s = out.toString();
		assertTrue(s.contains("<determinant/>") && s.contains("<matrix>"), s);
		// A 2 by 2 matrix gives two matrixrow elements; split yields one piece more than there are
		// occurrences.
		assertEquals(2, s.split("<matrixrow>").length - 1);
	}

	@Test
	void geometryOnTheBoard() throws ParseException {
		assertEquals("5.0", ev("Dist[A,B]"));
		assertEquals("5.0", ev("L[g]"));
		assertEquals("5.0", ev("R[k]"));
		assertEquals("True", ev("Ortho[h,i]"));
		assertEquals("False", ev("Ortho[g,h]"));
		assertEquals("True", ev("Par[h,p]"));
		assertEquals("False", ev("Par[g,h]"));
		// E is at (3, 0), C at (0, 4) and D at (0, -4). Going 90 to C and 270 to D shows the angle
		// is measured counterclockwise from the first ray.
		assertEquals("90.0", ev("Deg[E,A,C]"));
		assertEquals("270.0", ev("Deg[E,A,D]"));
		assertEquals(String.valueOf(Math.PI / 2), ev("Rad[E,A,C]"));
		assertEquals("Dist[A,Z]", ev("Dist[A,Z]"));
	}

	@Test
	void geometryTracesElementsAndFailsOnInactive() throws ParseException {
		Point t = new Point("T", 1, 1);
		// With tracing on, each element the evaluation touches is recorded in the current
		// element's dataVector in argument order. The flag is cleared in finally so later
		// evaluations run untraced.
		session.currentElement = t;
		C.traceRalnoLiaElements = true;
		try {
			ev("Dist[A,B]");
		} finally {
			C.traceRalnoLiaElements = false;
		}
		assertSame(a, t.dataVector.get(0));
		assertSame(b, t.dataVector.get(1));
		a.setActive(false);
		assertThrows(HReturnException.class, () -> ev("Dist[A,B]"));
	}

	@Test
	void recursionLimitStopsARuleThatCallsItself() throws ParseException {
		HObject f = Parser.parse("f[x]");
		// A down rule that rewrites f[x] to itself never ends. With a limit of 50 the evaluator
		// throws and logs the limit, and the next evaluation still works.
		session.putDownRule((HSymbol) Parser.parse("f"), 0, f, f);
		session.setRecursionLimit(50);
		assertThrows(IllegalStateException.class, () -> C.EV(f));
		assertTrue(err.toString().contains("Recursion limit 50 exceeded"));
		assertEquals("2", ev("GCD[4,6]"));
		session.setIterationLimit(5);
		assertThrows(IllegalStateException.class, () -> ev("Do[x,{10}]"));
	}

	@Test
	void sessionIsFoundUnderItsBoardName() throws InterruptedException {
		C.boardName = "Put" + System.nanoTime();
		SessionData other = new SessionData(C.boardName, elements);
		other.put();
		assertSame(other, SessionData.currentSessionData());
		SessionData.remove();
		assertEquals(null, SessionData.currentSessionData());
		// put waits for the lock that the lookups hold, so no lookup meets the table half changed
		Thread t = new Thread(() -> other.put(C.boardName));
		synchronized (SessionData.class) {
			t.start();
			// Yields until the thread either ends or blocks; the assert then proves it blocked
			// instead of finishing.
			while (t.isAlive() && t.getState() != Thread.State.BLOCKED)
				Thread.yield();
			assertEquals(Thread.State.BLOCKED, t.getState());
		}
		t.join();
		assertSame(other, SessionData.currentSessionData());
	}

	@Test
	void parserSaysWhereItStops() {
		ParseException e = assertThrows(ParseException.class, () -> Parser.parse("GCD[12,,18]"));
		// Counting from 0, offset 7 is the second comma in GCD[12,,18]. Unbalanced brackets on
		// either side also fail.
		assertEquals(7, e.getErrorOffset());
		assertThrows(ParseException.class, () -> Parser.parse("f[x"));
		assertThrows(ParseException.class, () -> Parser.parse("f[x]]"));
	}
}
