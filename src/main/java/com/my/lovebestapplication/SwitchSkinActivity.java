/*
 * Shows seven skins, each as a row layout with a button and an in-use marker, and lets the user
 * switch to an owned skin or buy one. initViews reads the theme colours, finds the views and binds
 * one click listener. initData resets every row and highlights the saved skin. initListeners shows
 * a progress dialog and asks SkinApi for the purchase list, and refreshSkinList, reachable in the
 * package through its static wrapper, marks bought skins from a Consumption list. Each row's tag,
 * purchasedTag or notPurchasedTag, is the shared state that useOrBuySkin reads on a tap: an owned
 * skin is saved and the screen restarted, any other goes to buySkin.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.lovebestapplication.listeners.DrawableUtil;
import com.my.model.Consumption;
import com.my.model.local.Setting;
import com.my.request.SkinApi;
import com.my.xxpxfa.R;

import java.util.List;

public class SwitchSkinActivity extends BaseActivity {
	/**
	 * One button per skin, numbered 1 to 7 in layout id order; its text, colours and background
	 * show whether the skin is in use, owned or for sale.
	 */
	Button nightButton;
	Button dayButton;
	Button girlButton;
	Button auntButton;
	Button seedlingButton;
	Button fatsoButton;
	Button gayButton;

	/**
	 * Marker shown only on the row of the skin in use; resetSkinViews hides all seven.
	 */
	private ImageView nightUsingImage;
	private ImageView dayUsingImage;
	private ImageView girlUsingImage;
	private ImageView auntUsingImage;
	private ImageView seedlingUsingImage;
	private ImageView fatsoUsingImage;
	private ImageView gayUsingImage;

	/**
	 * Clickable row containers whose tag records whether the skin is owned, which useOrBuySkin
	 * checks.
	 */
	RelativeLayout nightLayout;
	RelativeLayout dayLayout;
	RelativeLayout girlLayout;
	RelativeLayout auntLayout;
	RelativeLayout seedlingLayout;
	RelativeLayout fatsoLayout;
	RelativeLayout gayLayout;
	private ImageView backImage;
	/**
	 * A single SwitchSkinClickListener shared by the back image and all seven rows.
	 */
	private View.OnClickListener skinClickListener;

	/**
	 * Button labels and tag values; tags are compared with equals, so a row takes the owned branch
	 * only when its tag is exactly purchasedTag.
	 */
	private final String inUseText = "使用中";
	private final String purchasedTag = "已购买";
	private final String useText = "使用";
	private final String notPurchasedTag = "未购买";
	private final String priceText = "5优币";

	/**
	 * ownedColor colours the text of owned but unused buttons; usingColor (theme colorPrimary)
	 * marks the skin in use and fills buy buttons; buyColor (mainColorHelp) is the text colour of
	 * buy buttons.
	 */
	int ownedColor;
	private int usingColor, buyColor;

	@Override
	protected void initHandler() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_switchskin);
		// Runs the base class init sequence once the layout is set.
		runInitSteps();
	}

	@Override
	protected void initViews() {
		// Reads usingColor and buyColor, which initData and resetSkinViews use when styling
		// buttons.
		applyTheme();
		ownedColor = ContextCompat.getColor(this, R.color.activity_switchskin_unusing_background);

		backImage = (ImageView) findViewById(R.id.imageViewBack);
		nightLayout = (RelativeLayout) findViewById(R.id.relativeLayout_1_night);
		dayLayout = (RelativeLayout) findViewById(R.id.relativeLayout_2_day);
		girlLayout = (RelativeLayout) findViewById(R.id.relativeLayout_3_girl);
		auntLayout = (RelativeLayout) findViewById(R.id.relativeLayout_4_aunt);
		seedlingLayout = (RelativeLayout) findViewById(R.id.relativeLayout_5_seedling);
		fatsoLayout = (RelativeLayout) findViewById(R.id.relativeLayout_6_fatso);
		gayLayout = (RelativeLayout) findViewById(R.id.relativeLayout_7_gay);

		nightButton = (Button) findViewById(R.id.button_1_night);
		dayButton = (Button) findViewById(R.id.button_2_day);
		girlButton = (Button) findViewById(R.id.button_3_girl);
		auntButton = (Button) findViewById(R.id.button_4_aunt);
		seedlingButton = (Button) findViewById(R.id.button_5_seedling);
		fatsoButton = (Button) findViewById(R.id.button_6_fatso);
		gayButton = (Button) findViewById(R.id.button_7_gay);

		nightUsingImage = (ImageView) findViewById(R.id.imageViewUsing_1_night);
		dayUsingImage = (ImageView) findViewById(R.id.imageViewUsing_2_day);
		girlUsingImage = (ImageView) findViewById(R.id.imageViewUsing_3_girl);
		auntUsingImage = (ImageView) findViewById(R.id.imageViewUsing_4_aunt);
		seedlingUsingImage = (ImageView) findViewById(R.id.imageViewUsing_5_seedling);
		fatsoUsingImage = (ImageView) findViewById(R.id.imageViewUsing_6_fatso);
		gayUsingImage = (ImageView) findViewById(R.id.imageViewUsing_7_gay);

		// Listeners are bound last, after every view they attach to has been found.
		bindClickListeners();
	}

	@SuppressWarnings("WeakerAccess")
	@Override
	protected void initData() {
		// Starts from the default state: skins 1 and 2 owned, the other five for sale, nothing
		// marked in use; relies on initViews having found the views.
		resetSkinViews();

		Setting setting = TheApplication.getSettingInfo();
		// With no saved setting, skin 2 (the day row) is treated as current.
		int skin = (setting != null ? setting.getSkin() : 2);

		// Only skins 1 and 2 are highlighted here; for any other value every row keeps the reset
		// state until refreshSkinList runs.
		switch (skin) {
			case 1:
				nightButton.setBackgroundResource(R.drawable.activity_switchskin_using_background);
				DrawableUtil.setStrokeColor(SwitchSkinActivity.this, nightButton, usingColor);
				nightButton.setText(inUseText);
				nightButton.setTextColor(usingColor);
				nightUsingImage.setVisibility(View.VISIBLE);
				break;
			case 2:
				dayButton.setBackgroundResource(R.drawable.activity_switchskin_using_background);
				DrawableUtil.setStrokeColor(SwitchSkinActivity.this, dayButton, usingColor);
				dayButton.setText(inUseText);
				dayButton.setTextColor(usingColor);
				dayUsingImage.setVisibility(View.VISIBLE);
				break;
		}
	}

	@Override
	protected void initListeners() {
		// showProgressDialog returns a pair: index 0 is the dialog and index 1 the waiting text,
		// both handed to the error and data callbacks; no anchor view is passed here, unlike
		// buySkin.
		Object[] dialogObjects = DialogUtil.showProgressDialog(this, null);
		final ProgressDialog progressDialog = (ProgressDialog) dialogObjects[0];
		final String waitString = (String) dialogObjects[1];

		// Fetches the skin purchase list, tagged with requestTag from BaseActivity.
		SkinApi.getSkin(requestTag, this, new SwitchSkinStringListener(this),
				new SwitchSkinErrorListener(this, waitString, progressDialog),
				new SwitchSkinDataCallback(this, waitString, progressDialog));
	}

	private void applyTheme() {
		// Resolves two theme attributes in one call: index 0 is colorPrimary, index 1
		// mainColorHelp, and -1 is returned for one the theme leaves unset. The array is recycled
		// in finally so it is released even if reading throws.
		TypedArray typedArray = getTheme().obtainStyledAttributes(new int[]{

				R.attr.colorPrimary,
				R.attr.mainColorHelp});

		try {
			usingColor = typedArray.getColor(0, -1);
			buyColor = typedArray.getColor(1, -1);
		} finally {
			typedArray.recycle();
		}
	}

	private void bindClickListeners() {
		skinClickListener = new SwitchSkinClickListener(this);
		backImage.setOnClickListener(skinClickListener);
		nightLayout.setOnClickListener(skinClickListener);
		dayLayout.setOnClickListener(skinClickListener);
		girlLayout.setOnClickListener(skinClickListener);
		auntLayout.setOnClickListener(skinClickListener);
		seedlingLayout.setOnClickListener(skinClickListener);
		fatsoLayout.setOnClickListener(skinClickListener);
		gayLayout.setOnClickListener(skinClickListener);
	}

	@Override
	protected void loadData() {
	}

	/**
	 * Chooses by the row's tag: a tag equal to purchasedTag saves the skin and restarts the
	 * screen; any other tag, or none, starts a purchase with code. For example, after
	 * resetSkinViews a tap on the night row applies skin 1, while a tap on the girl row calls
	 * buySkin until refreshSkinList has tagged it purchased.
	 */
	private void useOrBuySkin(View parent, Button button, int skin, String code) {
		if (parent.getTag() != null && ((String) parent.getTag()).equals(purchasedTag))
			applySkin(skin);
		else
			buySkin(parent, button, code);
	}

	private void buySkin(View layout, Button button, String skinId) {
		// The tapped row layout goes to the dialog helper and to the error and button callbacks,
		// tying the purchase UI to that row.
		Object[] dialogObjects = DialogUtil.showProgressDialog(this, layout);
		ProgressDialog progressDialog = (ProgressDialog) dialogObjects[0];
		String waitString = (String) dialogObjects[1];

		// Requests a purchase of skinId; the button callback receives both the row and its button.
		SkinApi.getSkinConsumption(requestTag, this, skinId,
				new SwitchSkinResponseListener(this),
				new SwitchSkinErrorListener2(this, waitString, progressDialog, layout),
				new SwitchSkinButtonCallback(this, waitString, progressDialog, layout, button));
	}

	/**
	 * Package-level entry points so other classes in this package can reach the private instance
	 * methods.
	 */
	static void useOrBuySkin(SwitchSkinActivity activity, View parent, Button button, int skin, String code) {
		activity.useOrBuySkin(parent, button, skin, code);
	}

	static void refreshSkinList(SwitchSkinActivity activity, List<Consumption> consumptions) {
		activity.refreshSkinList(consumptions);
	}

	/**
	 * A null list leaves every row as it is; otherwise all rows are reset first, so skins missing
	 * from the list fall back to for sale. Each non-null entry whose status equals one of the five
	 * status strings marks that row owned; null entries, null statuses, unknown statuses and
	 * duplicates change nothing further.
	 */
	private void refreshSkinList(List<Consumption> consumptions) {
		if (consumptions != null) {
			resetSkinViews();

			for (int index = 0; index < consumptions.size(); index++) {
				Consumption consumption = consumptions.get(index);
				if (consumption != null) {
					String status = consumption.getStatus();
					if (status != null) {
						switch (status) {
							case "少女":
								girlLayout.setTag(purchasedTag);
								girlButton.setBackgroundResource(R.drawable.activity_switchskin_unusing_background);
								girlButton.setText(useText);
								girlButton.setTextColor(ownedColor);
								break;
							case "姨妈":
								auntLayout.setTag(purchasedTag);
								auntButton.setBackgroundResource(R.drawable.activity_switchskin_unusing_background);
								auntButton.setText(useText);
								auntButton.setTextColor(ownedColor);
								break;
							case "早苗":
								seedlingLayout.setTag(purchasedTag);
								seedlingButton.setBackgroundResource(R.drawable.activity_switchskin_unusing_background);
								seedlingButton.setText(useText);
								seedlingButton.setTextColor(ownedColor);
								break;
							case "胖次":
								fatsoLayout.setTag(purchasedTag);
								fatsoButton.setBackgroundResource(R.drawable.activity_switchskin_unusing_background);
								fatsoButton.setText(useText);
								fatsoButton.setTextColor(ownedColor);
								break;
							case "基佬":
								gayLayout.setTag(purchasedTag);
								gayButton.setBackgroundResource(R.drawable.activity_switchskin_unusing_background);
								gayButton.setText(useText);
								gayButton.setTextColor(ownedColor);
								break;
						}
					}
				}
			}

			// The current skin is then highlighted over the owned state. Example: statuses for the
			// girl and aunt rows with saved skin 3 leave the girl row in use, the aunt row owned
			// with useText, and rows 5 to 7 for sale; a saved value outside 1 to 7 highlights no
			// row.
			Setting setting = TheApplication.getSettingInfo();
			int skin = (setting != null ? setting.getSkin() : 2);
			switch (skin) {
				case 1:
					nightButton.setBackgroundResource(R.drawable.activity_switchskin_using_background);
					DrawableUtil.setStrokeColor(this, nightButton, usingColor);
					nightButton.setText(inUseText);
					nightButton.setTextColor(usingColor);
					nightUsingImage.setVisibility(View.VISIBLE);
					break;
				case 2:
					dayButton.setBackgroundResource(R.drawable.activity_switchskin_using_background);
					DrawableUtil.setStrokeColor(this, dayButton, usingColor);
					dayButton.setText(inUseText);
					dayButton.setTextColor(usingColor);
					dayUsingImage.setVisibility(View.VISIBLE);
					break;
				case 3:
					girlButton.setBackgroundResource(R.drawable.activity_switchskin_using_background);
					DrawableUtil.setStrokeColor(this, girlButton, usingColor);
					girlButton.setText(inUseText);
					girlButton.setTextColor(usingColor);
					girlUsingImage.setVisibility(View.VISIBLE);
					break;
				case 4:
					auntButton.setBackgroundResource(R.drawable.activity_switchskin_using_background);
					DrawableUtil.setStrokeColor(this, auntButton, usingColor);
					auntButton.setText(inUseText);
					auntButton.setTextColor(usingColor);
					auntUsingImage.setVisibility(View.VISIBLE);
					break;
				case 5:
					seedlingButton.setBackgroundResource(R.drawable.activity_switchskin_using_background);
					DrawableUtil.setStrokeColor(this, seedlingButton, usingColor);
					seedlingButton.setText(inUseText);
					seedlingButton.setTextColor(usingColor);
					seedlingUsingImage.setVisibility(View.VISIBLE);
					break;
				case 6:
					fatsoButton.setBackgroundResource(R.drawable.activity_switchskin_using_background);
					DrawableUtil.setStrokeColor(this, fatsoButton, usingColor);
					fatsoButton.setText(inUseText);
					fatsoButton.setTextColor(usingColor);
					fatsoUsingImage.setVisibility(View.VISIBLE);
					break;
				case 7:
					gayButton.setBackgroundResource(R.drawable.activity_switchskin_using_background);
					DrawableUtil.setStrokeColor(this, gayButton, usingColor);
					gayButton.setText(inUseText);
					gayButton.setTextColor(usingColor);
					gayUsingImage.setVisibility(View.VISIBLE);
					break;
			}
		}
	}

	/**
	 * Stores skin in the saved Setting, creating one when none exists, then starts a new instance
	 * of this screen and finishes this one so the page is rebuilt from the new setting. Must run
	 * on the main thread, as saveSettingInfo checks.
	 */
	private void applySkin(int skin) {
		Setting setting = TheApplication.getSettingInfo();
		if (setting != null) {
			setting.setSkin(skin);
			TheApplication.saveSettingInfo(setting);
		} else {
			setting = new Setting();
			setting.setSkin(skin);
			TheApplication.saveSettingInfo(setting);
		}

		startActivity(new Intent(SwitchSkinActivity.this, SwitchSkinActivity.class));
		finish();
	}

	/**
	 * Rows 1 and 2 are always tagged owned and rows 3 to 7 for sale, and every marker is hidden;
	 * for-sale buttons get the buy background filled with usingColor and the price label.
	 */
	private void resetSkinViews() {
		nightLayout.setTag(purchasedTag);
		nightButton.setBackgroundResource(R.drawable.activity_switchskin_unusing_background);
		nightButton.setText(useText);
		nightButton.setTextColor(ownedColor);
		nightUsingImage.setVisibility(View.GONE);

		dayLayout.setTag(purchasedTag);
		dayButton.setBackgroundResource(R.drawable.activity_switchskin_unusing_background);
		dayButton.setText(useText);
		dayButton.setTextColor(ownedColor);
		dayUsingImage.setVisibility(View.GONE);

		girlLayout.setTag(notPurchasedTag);
		girlButton.setBackgroundResource(R.drawable.activity_switchskin_buy_background);
		DrawableUtil.setFillColor(girlButton, usingColor);
		girlButton.setText(priceText);
		girlButton.setTextColor(buyColor);
		girlUsingImage.setVisibility(View.GONE);

		auntLayout.setTag(notPurchasedTag);
		auntButton.setBackgroundResource(R.drawable.activity_switchskin_buy_background);
		DrawableUtil.setFillColor(auntButton, usingColor);
		auntButton.setText(priceText);
		auntButton.setTextColor(buyColor);
		auntUsingImage.setVisibility(View.GONE);

		seedlingLayout.setTag(notPurchasedTag);
		seedlingButton.setBackgroundResource(R.drawable.activity_switchskin_buy_background);
		DrawableUtil.setFillColor(seedlingButton, usingColor);
		seedlingButton.setText(priceText);
		seedlingButton.setTextColor(buyColor);
		seedlingUsingImage.setVisibility(View.GONE);

		fatsoLayout.setTag(notPurchasedTag);
		fatsoButton.setBackgroundResource(R.drawable.activity_switchskin_buy_background);
		DrawableUtil.setFillColor(fatsoButton, usingColor);
		fatsoButton.setText(priceText);
		fatsoButton.setTextColor(buyColor);
		fatsoUsingImage.setVisibility(View.GONE);

		gayLayout.setTag(notPurchasedTag);
		gayButton.setBackgroundResource(R.drawable.activity_switchskin_buy_background);
		DrawableUtil.setFillColor(gayButton, usingColor);
		gayButton.setText(priceText);
		gayButton.setTextColor(buyColor);
		gayUsingImage.setVisibility(View.GONE);
	}

	@Override
	protected void goBack() {
		// Opens MainActivity explicitly and finishes, so this screen does not stay on the back
		// stack.
		super.goBack();
		startActivity(new Intent(SwitchSkinActivity.this, MainActivity.class));
		finish();
	}
}
