/*
 * Opens the link given by LunarDateLinks.openBabOnaim and finishes at once, without setting a
 * layout of its own.
 */
package com.prilavel.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.launcher.LunarDateLinks;

public class HandleAmaleRoozActivity extends AppCompatActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		openLink();
	}

	private void openLink()
	{
		new LunarDateLinks(this).openBabOnaim();
		finish();
	}
}
