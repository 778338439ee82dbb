/*
 * Handles the search screen: a text box plus eight preset feature labels, each leading to
 * SearchDetailsActivity with the chosen text as "featureName". initViews finds the views, stores
 * the labels in an eight-slot array and attaches the keyboard action listener. Its applyTheme call
 * then binds one shared click listener to every clickable view. initListeners starts performSearch
 * with no anchor, which shows a progress dialog and asks FeatureApi for the feature list. The
 * response, error and result helpers receive this activity, the dialog and the toast text, so they
 * can close the dialog and fill the labels.
 */
package com.my.lovebestapplication;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.my.lovebestapplication.listeners.DialogUtil;
import com.my.request.FeatureApi;
import com.my.xxpxfa.R;

/**
 * 布局界面-搜索
 *
 */
public class SearchActivity extends BaseActivity {
    private TextView cancelText;
    TextView switchText;
    //ImageView & EditText
    private ImageView searchImage;
    private EditText searchEdit;
    /**
     * Fixed length 8: indexes 0 to 7 hold textViewFeature1 to textViewFeature8, and applyTheme
     * assumes all eight are set.
     */
    TextView[] featureViews;
    private View.OnClickListener clickListener;

    /**
     * Despite its name it only binds click listeners, so it must run after initViews has filled
     * every field and array slot.
     */
    private void applyTheme() {
        clickListener = new SearchClickListener(this);
        cancelText.setOnClickListener(clickListener);
        switchText.setOnClickListener(clickListener);
        searchImage.setOnClickListener(clickListener);
        featureViews[0].setOnClickListener(clickListener);
        featureViews[1].setOnClickListener(clickListener);
        featureViews[2].setOnClickListener(clickListener);
        featureViews[3].setOnClickListener(clickListener);
        featureViews[4].setOnClickListener(clickListener);
        featureViews[5].setOnClickListener(clickListener);
        featureViews[6].setOnClickListener(clickListener);
        featureViews[7].setOnClickListener(clickListener);
    }

    /**
     * Only the exact empty string is rejected; text made of spaces, such as " ", is passed on
     * unchanged.
     */
    final void submitSearch() {
        String featureText = searchEdit.getText().toString();
        if (!featureText.equals("")) {
            openSearchDetails(featureText);
        } else {
            TheApplication.showToast(this, "搜索内容不能为空");
        }
    }

    /**
     * The activity is not finished here, so going back from the details screen returns to this
     * search screen.
     */
    final void openSearchDetails(String featureText) {
        Intent intent = new Intent(this, SearchDetailsActivity.class);
        intent.putExtra("featureName", featureText);
        startActivity(intent);
    }

    /**
     * anchorView may be null, as in the first call from initListeners.
     */
    void performSearch(View anchorView) {
        // DialogUtil returns the dialog at index 0 and the toast text at index 1, as the casts
        // below require.
        Object[] r = DialogUtil.showProgressDialog(this, anchorView);
        final ProgressDialog dialog = (ProgressDialog) r[0];
        final String toastString = (String) r[1];
        // requestTag groups this request with others from the same activity.
        FeatureApi.getFeatures(requestTag, this, new SearchResponseListener(this),
                new SearchErrorListener(this, toastString, dialog, anchorView),
                new SearchResultCallback(this, toastString, dialog, anchorView));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);// 设置布局
        runInitSteps();
    }

    @Override
    protected void initHandler() {
        //ignore
    }

    @Override
    protected void initViews() {
        cancelText = (TextView) findViewById(R.id.textViewCancel);
        switchText = (TextView) findViewById(R.id.textViewSwitch);
        searchImage = (ImageView) findViewById(R.id.imageViewSearch);
        searchEdit = (EditText) findViewById(R.id.editTextSearch);
        featureViews = new TextView[8];
        featureViews[0] = (TextView) findViewById(R.id.textViewFeature1);
        featureViews[1] = (TextView) findViewById(R.id.textViewFeature2);
        featureViews[2] = (TextView) findViewById(R.id.textViewFeature3);
        featureViews[3] = (TextView) findViewById(R.id.textViewFeature4);
        featureViews[4] = (TextView) findViewById(R.id.textViewFeature5);
        featureViews[5] = (TextView) findViewById(R.id.textViewFeature6);
        featureViews[6] = (TextView) findViewById(R.id.textViewFeature7);
        featureViews[7] = (TextView) findViewById(R.id.textViewFeature8);
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
        applyTheme();
    }

    @Override
    protected void initData() {
        //ignore
    }

    @Override
    protected void loadData() {
        //ignore
    }

    @Override
    protected void initListeners() {
        // The feature list is fetched once when the screen opens, with no anchor view.
        performSearch(null);
    }

    @Override
    protected void goBack() {
        super.goBack();
        // Finishing after the base goBack removes this screen from the back stack.
        finish();
    }
}
