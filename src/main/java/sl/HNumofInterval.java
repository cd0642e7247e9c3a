/*
 * Turns an observation count into a histogram interval count and holds it for getInterval.
 */
package sl;

import java.awt.Canvas;

public class HNumofInterval extends Canvas 
{
	int m_Interval;
	public void HNumofInterval()
	{}
	public void Compute(int nObs)
	{
		// Sturges-style interval count, capped at 25
		m_Interval=(int) (1.5+(3.322* ((Math.log(2.0*nObs+1.0))/Math.log(10.0))));
		// Example: 100 observations give 1.5+3.322*log10(201)≈9.15, so 9.
		if(m_Interval >25)
		{
			m_Interval=25;
		}
	
	}
	public int getInterval()
	{
		return m_Interval;
	}
}
