/*
 * Supplies the constant string "banner" through a single instance kept in a holder class.
 */
package unnamed;

public final
class BannerTypeProvider
		implements Factory2
{
	public static BannerTypeProvider getInstance()
	{
		return BannerTypeProviderHolder.instance;
	}

	@Override
	public final
	Object get()
	{
		return "banner";
	}
}
