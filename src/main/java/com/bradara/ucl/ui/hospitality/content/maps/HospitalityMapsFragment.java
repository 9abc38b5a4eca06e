/*
 * Shows a stadium card and access notes for a HospitalityMapsContent. After the view is created,
 * it sets the header title and fills the card's title and subtitle. It also loads a map preview
 * with Picasso when a preview URL exists, and shows access details only when they are non-empty.
 * Tapping the card passes the content's maps link to the registered Callback. data comes from
 * fragment arguments or setData. If data is null, the card stays unfilled and the access details
 * are hidden.
 */
package com.bradara.ucl.ui.hospitality.content.maps;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.squareup.picasso.Picasso;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.hospitality.content.BaseHospitalityContentFragment;

@FragmentWithArgs
public class HospitalityMapsFragment extends BaseHospitalityContentFragment {

    @Arg(bundler = ParcelerArgsBundler.class)
    private HospitalityMapsContent data;

    @BindView(R.id.stadium_container)
    ViewGroup stadiumContainer;
    @BindView(R.id.stadium_image)
    ImageView stadiumImage;
    @BindView(R.id.stadium_title)
    TextView stadiumTitle;
    @BindView(R.id.stadium_subtitle)
    TextView stadiumSubtitle;
    @BindView(R.id.access_details)
    TextView accessDetails;

    private Callback callback;


    /**
     * Takes effect on screen only if called before onViewCreated, because the views are filled
     * only there.
     */
    public void setData(HospitalityMapsContent data) {
        this.data = data;
    }

    /**
     * Optional. With no callback set, taps on the card do nothing.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hospitality_maps, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    private void initUI() {
        setHeaderTitleText(getString(R.string.hospitality_map_title));

        initMapItemUI();
        initAccessDetails();
    }

    private void initMapItemUI() {
        if (data != null) {
            // The click listener is attached only when content exists, so a fragment without data
            // has a card that does not respond.
            stadiumContainer.setOnClickListener(touchContainerOnClickListener);
            stadiumTitle.setText(data.getStadiumName());
            stadiumSubtitle.setText(getContext().getString(R.string.hospitality_map_subtitle));

            String previewUrl = data.getPreviewUrl();
            if (previewUrl != null) {
                // The placeholder drawable is shown in the image view until the preview image
                // arrives.
                Picasso.with(getContext())
                        .load(previewUrl)
                        .placeholder(R.drawable.placeholder)
                        .into(stadiumImage);
            }
        }
    }

    private void initAccessDetails() {
        // Null content and empty text take the same path. Either way the row is set to GONE, so it
        // takes no space.
        if (data != null && !TextUtils.isEmpty(data.getAccessDetails())) {
            accessDetails.setText(data.getAccessDetails());
        } else {
            accessDetails.setVisibility(View.GONE);
        }
    }

    private View.OnClickListener touchContainerOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Checked on every tap, so a callback set or replaced after the view exists still
            // receives clicks.
            if (callback != null) {
                callback.onMapItemClicked(data.getGoogleMapsLink());
            }
        }
    };

    /**
     * The callback used by this fragment.
     */
    public interface Callback {

        /**
         * Receives the link from HospitalityMapsContent.getGoogleMapsLink unchanged.
         */
        void onMapItemClicked(String mapsLink);
    }
}
