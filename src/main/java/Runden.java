import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rundet auf eine feste Zahl von Nachkommastellen, halb aufwärts (0.125 auf 2 Stellen: 0.13).
 */
class Runden
{
	int stellen;		// Zahl der Nachkommastellen

	Runden(int stellen)
	{
		this.stellen = stellen;
	}

	float runden(double wert)
	{
		if (Double.isNaN(wert) || Double.isInfinite(wert)) return (float) wert;
		return BigDecimal.valueOf(wert).setScale(stellen, RoundingMode.HALF_UP).floatValue();
	}
}
