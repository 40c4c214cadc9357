package com.prilavel.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.prilavel.base.BaseActivity;

public class FcmUriHandler extends BaseActivity
{
	public static final String verTypeApp = "&v=";
	public static final String pathPrefix = "b/";


	private static final String schemeBase = "badesaba://";


	private void manageUri(Uri uri)
	{
		String uriStr = uri.toString();

		int schemeIndex = uriStr.indexOf(pathPrefix);
		String Scheme = "";
		if (schemeIndex > -1)
			Scheme = schemeBase;

		int pathVerIndex = uriStr.indexOf(verTypeApp);
		// If "&v=" is absent or sits at index 0, the text is kept to its end.
		if (pathVerIndex <= 0)
			pathVerIndex = uriStr.length();

		uriStr = Scheme + uriStr.substring((schemeIndex > -1) ? schemeIndex + 2 : 0, pathVerIndex);
		Uri data = Uri.parse(uriStr);

		Intent intent = new Intent(Intent.ACTION_VIEW, data);
		// If no activity handles the link, the exception is logged and the handler still finishes.
		try
		{
			startActivity(intent);
		}
		catch (ActivityNotFoundException e)
		{
			e.printStackTrace();
		}
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Bundle extra = getIntent().getExtras();
		if (extra != null)
		{
			String strUri = extra.getString("uri");
			Uri Uri = android.net.Uri.parse(strUri);
			manageUri(Uri);
		}
	}
}
