/*
 * Holds three static methods that each return a fixed value whatever their arguments are.
 */
package app.ellatia.client.feature.widget;

public class DramaTabLayoutConstants
{
	public static String constantTag()
	{
		return "cbp";
	}
	public static long constantLong(String prefix,int seed,int padding)
	{
		return -5889279327851039557L;
	}
	public static String constantLabel(int index,float ratio,boolean flag)
	{
		return "wljqdvjfcc";
	}
}
