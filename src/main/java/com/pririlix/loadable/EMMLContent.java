package com.pririlix.loadable;

import com.pririlix.expression.HDouble;
import com.pririlix.expression.HFunction;
import com.pririlix.expression.HInteger;
import com.pririlix.expression.HObject;
import com.pririlix.lib.C;
import com.pririlix.lib.SessionData;
import com.pririlix.mapping.E1Arg;

/**
 * MMLContent[expr]: writes the MathML content of the evaluated expr into the session's result
 * output and gives Null.
 */
public class EMMLContent extends E1Arg {

	public HObject e1ObjArg(HObject o) {
		StringBuffer buf = new StringBuffer();
		convert(buf, o);
		SessionData.appendCurrentResultOut(buf.toString());
		return C.Null;
	}

	/**
	 * Numbers as <cn>, symbols as <ci>, calls as <apply> through ApplyHeader.
	 */
	public static void convert(StringBuffer buf, HObject o) {
		if (o instanceof HFunction) {
			ApplyHeader.convertFunction(buf, (HFunction) o);
		} else if (o instanceof HInteger || o instanceof HDouble) {
			buf.append("  <cn>").append(o).append("</cn>\n");
		} else {
			buf.append("  <ci>").append(o).append("</ci>\n");
		}
	}
}//end of class EMMLContent;
