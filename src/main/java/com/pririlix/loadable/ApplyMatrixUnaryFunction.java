package com.pririlix.loadable;

import com.pririlix.expression.HFunction;
import com.pririlix.expression.HObject;

/**
 * Writes a function of one matrix, such as Det or Transpose: a list of lists becomes a <matrix>
 * with one <matrixrow> per row.
 */
class ApplyMatrixUnaryFunction extends ApplyHeader {

	public ApplyMatrixUnaryFunction(String s) {
		super(s);
	}

	public void convert(StringBuffer buf, HFunction f) {
		if (f.size() != 1 || !f.get(0).isList()) {
			super.convert(buf, f);
			return;
		}
		HFunction matrix = (HFunction) f.get(0);
		buf.append(" <apply>").append(str).append("\n <matrix>\n");
		for (int i = 0; i < matrix.size(); i++) {
			HObject row = matrix.get(i);
			buf.append("  <matrixrow>\n");
			if (row.isList()) {
				for (int j = 0; j < ((HFunction) row).size(); j++)
					EMMLContent.convert(buf, ((HFunction) row).get(j));
			} else {
				EMMLContent.convert(buf, row);
			}
			buf.append("  </matrixrow>\n");
		}
		buf.append(" </matrix>\n </apply>\n");
	}
}//end of class ApplyMatrixUnaryFunction;
