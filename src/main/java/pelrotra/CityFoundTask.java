package pelrotra;

import com.prilavel.badesaba.play.R;

/**
 * Posted as a Runnable; passes cityId and isIranCity to the listener first, then updates the owner's
 * status text.
 */
public final class CityFoundTask implements Runnable {
	public final AutoSearchManager owner;
	public final int cityId;
	public final boolean isIranCity;

	public CityFoundTask(final AutoSearchManager owner, final int cityId, final boolean isIranCity) {
		this.owner = owner;
		this.cityId = cityId;
		this.isIranCity = isIranCity;
	}

	@Override
	public final void run() {
		this.owner.cityListener.SetCityListener(cityId, isIranCity);
		this.owner.showMessage(2, this.owner.activity.getString(R.string.City_Found_Iran));
	}
}
