/*
 * Screen where a user enters a hospitality access code and then picks a match, a sponsor and one
 * of two passes before continuing. loadData fetches passes, sponsors and matchdays independently,
 * and onLoadingCompleted waits for all three. It then builds the sponsor spinner and pass buttons
 * and replays any saved code. A code that matches a matchday loads that matchday's matches into
 * the match spinner. Every choice is written into the shared userData, which is restored from
 * preferences when the view is created, saved on pause and checked after each change to enable the
 * continue button, which hands userData to HospitalityFragment.
 */
package com.bradara.ucl.ui.hospitality;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.rest.Order;
import com.bradara.android.core.rest.service.MatchQuery;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.service.MatchService;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseRefreshableFragment;
import com.bradara.android.core.util.Animator;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.Constants;
import com.bradara.ucl.helper.UclPreferences;
import com.bradara.ucl.rest.hospitality.HospitalityRepository;
import com.bradara.ucl.rest.hospitality.model.HospitalityCollection;
import com.bradara.ucl.rest.hospitality.model.HospitalityMatchday;
import com.bradara.ucl.rest.hospitality.model.HospitalityPass;
import com.bradara.ucl.rest.hospitality.model.HospitalitySponsor;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

@FragmentWithArgs
public class HospitalityRegistrationFragment extends BaseRefreshableFragment {

	@ColorInt
	@BindColor(R.color.hospitality_registration_spinner_selected_hint_color) public int spinnerSelectedHintColor;

	@ColorInt
	@BindColor(R.color.hospitality_registration_spinner_text_color) public int spinnerTextColor;

	@ColorInt
	@BindColor(R.color.hospitality_registration_hint_color) public int spinnerHintColor;

	/**
	 * Optional. It is passed on to HospitalityFragment on continue and cleared afterwards.
	 */
	@Arg(bundler = ParcelerArgsBundler.class, required = false)
	public HospitalityFragment.DeepLinkType deepLinkType;

	@BindView(R.id.hospitality_continue_button) public View continueButton;
	@BindView(R.id.hospitality_match_spinner) public Spinner matchSpinner;
	@BindView(R.id.hospitality_sponsor_spinner) public Spinner sponsorSpinner;
	@BindView(R.id.hospitality_registration_pass_left) public Button passLeft;
	@BindView(R.id.hospitality_registration_pass_right) public Button passRight;
	@BindView(R.id.hospitality_registration_content_container) public ConstraintLayout contentContainer;
	@BindView(R.id.hospitality_registration_access_code) public EditText accessCodeEditText;

	/**
	 * Holds the user's code, match, sponsor and pass choices. It is set in setupUserData and is
	 * non-null from then on, which matters because listeners and checks use it without a guard.
	 */
	public HospitalityUserData userData;

	/**
	 * Both stay null until their spinner is set up. The selection listeners cast the wrapped
	 * adapters to the concrete types built in setupMatchSpinner and setupSponsorSpinner.
	 */
	public SpinnerWithHintAdapter matchSpinnerAdapter;
	public SpinnerWithHintAdapter sponsorSpinnerAdapter;

	/**
	 * Each list stays null until its request succeeds. onLoadingCompleted uses these null checks
	 * to wait for all three.
	 */
	public List<HospitalitySponsor> sponsors;
	public List<HospitalityPass> passes;
	public List<HospitalityMatchday> matchdays;

	/**
	 * The matchday found for the current code, or null. A non-null value tells checkAccessCode
	 * that a match list is showing and must be cleared when the code gets too short.
	 */
	public HospitalityMatchday selectedMatchday;

	/**
	 * Shortest code length among the matchdays; shorter codes are not looked up. It is 0 until
	 * matchdays load and becomes Integer.MAX_VALUE for an empty list, in which case no code is
	 * ever looked up.
	 */
	public int minCodeLength;

	// region ui setup

	private void setupUI() {
		darkBackgroundMode();

		// Only listeners are attached here; the spinners get their adapters later, once data has
		// loaded.
		matchSpinner.setOnItemSelectedListener(onMatchSpinnerSelectedListener);
		matchSpinner.setOnTouchListener(onSpinnerTouchListener);

		sponsorSpinner.setOnItemSelectedListener(onSponsorSpinnerSelectedListener);
		sponsorSpinner.setOnTouchListener(onSpinnerTouchListener);

		passLeft.setOnClickListener(onPassButtonClickListener);
		passRight.setOnClickListener(onPassButtonClickListener);

		// The watcher is attached before any saved code is set, so the setText in
		// prefillTextFields also goes through it.
		accessCodeEditText.addTextChangedListener(accessCodeTextWatcher);
	}

	private void setupSponsorSpinner(List<HospitalitySponsor> sponsors) {
		if (getContext() != null) {
			// Wraps the sponsor adapter in SpinnerWithHintAdapter with its own hint text. The
			// whole setup is skipped if the fragment has no context.
			sponsorSpinnerAdapter = new SpinnerWithHintAdapter(getContext(), new HospitalitySponsorSpinnerAdapter(getContext(), sponsors, spinnerSelectedHintColor, spinnerTextColor, spinnerTextColor), getString(R.string.hospitality_registration_guestof_selection_hint), spinnerHintColor);
			sponsorSpinner.setAdapter(sponsorSpinnerAdapter);

			// Restores a saved sponsor by equality with the spinner's items.
			if (userData != null && userData.getSponsor() != null) {
				selectSponsorSpinnerItem(userData.getSponsor());
			}
		}
	}

	private void setupMatchSpinner(List<MatchWrapper> matches) {
		if (getContext() != null) {
			// Rebuilt on every successful match load, replacing any earlier match list.
			matchSpinnerAdapter = new SpinnerWithHintAdapter(getContext(), new HospitalityMatchSpinnerAdapter(getContext(), matches, spinnerSelectedHintColor, spinnerTextColor, spinnerTextColor), getString(R.string.hospitality_registration_hometeam_selection_hint), spinnerHintColor);
			matchSpinner.setAdapter(matchSpinnerAdapter);
			// Made visible here because checkAccessCode hides the spinner whenever the code stops
			// matching.
			matchSpinner.setVisibility(View.VISIBLE);

			// Re-selects the saved match if it is in the newly loaded list. A changed selection
			// reaches onMatchSpinnerSelectedListener, which writes the match back to userData.
			if (userData != null && userData.getMatchId() != null) {
				selectMatchSpinnerItem(userData.getMatchId());
			}
		}
	}

	private void setupPassButtons(List<HospitalityPass> passes) {
		// Only the first two passes are shown. With fewer than two, the buttons keep their layout
		// defaults and get no tags.
		if (passes.size() >= 2) {
			HospitalityPass leftPass = passes.get(0);
			HospitalityPass rightPass = passes.get(1);

			passLeft.setText(leftPass.getTitle());
			// Color.parseColor throws IllegalArgumentException if the pass color string is not a
			// recognised color.
			passLeft.setBackground(getGradientForColor(Color.parseColor(leftPass.getColor())));
			// The tag is how onPassButtonClickListener learns which pass a button stands for.
			passLeft.setTag(leftPass);

			passRight.setText(rightPass.getTitle());
			passRight.setBackground(getGradientForColor(Color.parseColor(rightPass.getColor())));
			passRight.setTag(rightPass);

			if (userData != null && userData.getPass() != null) {
				// indexOf relies on HospitalityPass equality. A saved pass that is not in the list
				// gives -1, which adjustPassButtonBorder ignores.
				int passIndex = passes.indexOf(userData.getPass());
				adjustPassButtonBorder(passIndex);
			}
		}
	}

	@Nullable
	private LayerDrawable getGradientForColor(int color) {
		if (getContext() != null) {
			Drawable layerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_hospitality_pass_layer_background);
			if (layerDrawable != null) {
				// mutate gives each button its own drawable state. Without it, tinting one pass
				// would also change the other, since both load the same resource.
				LayerDrawable tempLayer = (LayerDrawable) layerDrawable.mutate();

				GradientDrawable gradientDrawable = (GradientDrawable) tempLayer.findDrawableByLayerId(R.id.gradientDrawble);
				// MULTIPLY tints the gradient layer with the pass color.
				gradientDrawable.mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));

				GradientDrawable strokeDrawable = (GradientDrawable) tempLayer.findDrawableByLayerId(R.id.strokeDrawable);
				// The border starts hidden; adjustPassButtonBorder shows it on the selected pass.
				strokeDrawable.mutate().setAlpha(0);

				return tempLayer;
			}
		}

		// A null result leaves the button without a background, and adjustPassButtonBorder then
		// does nothing.
		return null;
	}

	@SuppressLint("ClickableViewAccessibility")
	public final View.OnTouchListener onSpinnerTouchListener = (view, event) -> {
		// Ensure that the keyboard disappears, when the spinner is touched
		UiHelper.hideSoftKeyboard(view);

		// Returning false leaves the touch unconsumed, so the spinner still opens.
		return false;
	};

	private void adjustContinueButtonState() {
		// When userData is not valid, the click listener is removed and not just dimmed, so a
		// faded button cannot continue.
		if (userData.isValid()) {
			continueButton.setAlpha(1.0f);
			continueButton.setOnClickListener(onContinueClickListener);
		} else {
			continueButton.setAlpha(0.3f);
			continueButton.setOnClickListener(null);
		}
	}

	private void adjustPassButtonBorder(@IntRange(from = 0, to = 1) int selectedIndex) {
		// The casts assume both backgrounds came from getGradientForColor.
		if (passLeft.getBackground() != null && passRight.getBackground() != null) {
			LayerDrawable leftDrawable = (LayerDrawable) passLeft.getBackground().mutate();
			LayerDrawable rightDrawable = (LayerDrawable) passRight.getBackground().mutate();

			GradientDrawable leftStroke = (GradientDrawable) leftDrawable.findDrawableByLayerId(R.id.strokeDrawable).mutate();
			GradientDrawable rightStroke = (GradientDrawable) rightDrawable.findDrawableByLayerId(R.id.strokeDrawable).mutate();

			// Index 0 is passLeft and 1 is passRight. Any other value, such as -1, leaves both
			// borders as they were.
			if (selectedIndex == 0) {
				rightStroke.setAlpha(0);
				leftStroke.setAlpha(Constants.FULLY_OPAQUE_ALPHA);
			} else if (selectedIndex == 1) {
				leftStroke.setAlpha(0);
				rightStroke.setAlpha(Constants.FULLY_OPAQUE_ALPHA);
			}
		}

		// Ensure that the background is updated
		passLeft.refreshDrawableState();
		passRight.refreshDrawableState();
	}

	// endregion

	// region data loading / updating

	private void updateMinCodeLength(List<HospitalityMatchday> matchdays) {
		// Example: codes of lengths 8, 6 and 10 give 6, so lookups start once the sixth character
		// is typed.
		int minLength = Integer.MAX_VALUE;
		for (HospitalityMatchday matchday : matchdays) {
			int length = matchday.getCode().length();
			if (length < minLength) {
				minLength = length;
			}
		}

		minCodeLength = minLength;
	}

	private void loadMatches(HospitalityMatchday matchday) {
		if (getContext() != null) {
			// Requests matches of the configured competitions on this single matchday, in
			// descending order.
			MatchQuery matchQuery = new MatchQuery.Builder().competitionIds(UefaCoreConfiguration.get().getCompetitionIdArray()).matchDayIds(Collections.singletonList(matchday.getMatchdayId())).order(Order.DESC).build();

			Disposable disposable = MatchService.loadMatches(getContext(), false, matchQuery).subscribe(matchWrapperList -> {
				// The response can arrive after the fragment is detached, and setupMatchSpinner
				// needs a context and live views.
				if (!isAdded()) {
					return;
				}

				setupMatchSpinner(matchWrapperList);
			}, throwable -> {
				// A failed load leaves the match list as it is.
			});

			// Kept in compositeDisposable so this subscription can be disposed together with the
			// others.
			compositeDisposable.add(disposable);
		}
	}

	private void checkAccessCode(String code) {
		// Nothing can be checked before the matchdays are loaded; prefill checks the code later.
		if (matchdays == null) {
			return;
		}

		// Example: with minCodeLength 6, a fifth character only matters if a matchday was
		// selected, and the sixth triggers a lookup. Each further keystroke that still matches
		// loads the matches again.
		if (code.length() >= minCodeLength) {
			HospitalityMatchday matchday = HospitalityMatchday.findMatchdayByCode(code, matchdays);
			if (matchday != null) {
				selectedMatchday = matchday;
				loadMatches(matchday);
				accessCodeEditText.setError(null);
			} else {
				// An unknown code hides the match spinner, shows an error and drops any match
				// stored in userData.
				matchSpinner.setVisibility(View.GONE);

				if (getContext() != null) {
					accessCodeEditText.setError(getContext().getString(R.string.hospitality_registration_code_not_valid));
				}

				selectedMatchday = null;
				userData.removeMatchData();
			}
		} else {
			// A code that gets shorter than the minimum clears a previous match without showing an
			// error.
			if (selectedMatchday != null) {
				matchSpinner.setVisibility(View.GONE);

				selectedMatchday = null;
				userData.removeMatchData();
			}
		}

		// Runs on every path once the matchdays are loaded, so the button reflects the current userData.
		adjustContinueButtonState();
	}

	private void saveUserData() {
		// Save preferences
		if (userData != null) {
			// userData is null only before setupUserData has run.
			UclPreferences.saveHospitalityUserData(getContext(), userData);
		}
	}

	private void setupUserData() {
		// Restores the choices from an earlier visit. A fresh, empty object is used when none were
		// saved.
		userData = UclPreferences.getHospitalityUserData(getContext());

		if (userData == null) {
			userData = new HospitalityUserData();
		}
	}

	private void prefillTextFields(HospitalityUserData userData) {
		String code = userData.getCode();
		if (!TextUtils.isEmpty(code)) {
			// setText notifies accessCodeTextWatcher, which also stores and checks the code.
			accessCodeEditText.setText(code);
			checkAccessCode(code);
		}
	}

	private void selectMatchSpinnerItem(@Nullable String matchId) {
		if (matchId == null) {
			return;
		}

		// Counts come from the spinner and items from matchSpinnerAdapter. A null item is skipped,
		// and a matchId that is not found leaves the selection unchanged.
		for (int i = 0; i < matchSpinner.getCount(); i++) {
			// Every item must be a MatchSpinnerItem or null, or this cast throws.
			HospitalityMatchSpinnerAdapter.MatchSpinnerItem matchSpinnerItem = (HospitalityMatchSpinnerAdapter.MatchSpinnerItem) matchSpinnerAdapter.getItem(i);
			if (matchSpinnerItem != null && matchId.equals(matchSpinnerItem.getObject().getId())) {
				matchSpinner.setSelection(i);
				return;
			}
		}
	}

	private void selectSponsorSpinnerItem(HospitalitySponsor sponsor) {
		for (int i = 0; i < sponsorSpinner.getCount(); i++) {
			HospitalityBaseSpinnerAdapter.SpinnerItem sponsorSpinnerItem = (HospitalityBaseSpinnerAdapter.SpinnerItem) sponsorSpinnerAdapter.getItem(i);
			if (sponsorSpinnerItem != null && sponsor.equals(sponsorSpinnerItem.getObject())) {
				sponsorSpinner.setSelection(i);
				return;
			}
		}
	}

	private void setMainContentVisible() {
		// Fades out the loading indicator and fades in the form.
		Animator.crossFadeViews(loadingSpinner, contentContainer);
	}

	// endregion

	// region listeners

	public final View.OnClickListener onContinueClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			BaseActivity baseActivity = ContextHelper.getBaseActivity(getContext());
			if (baseActivity != null) {
				// Marks the welcome screen as not displayed and saves userData before this screen
				// is replaced.
				UclPreferences.saveHospitalityWelcomeScreenDisplayed(getContext(), false);
				UclPreferences.saveHospitalityUserData(getContext(), userData);

				HospitalityFragment hospitalityFragment = new HospitalityFragmentBuilder(userData).deepLinkType(deepLinkType).build();
				// Cleared so a later click does not pass the deep link on again.
				deepLinkType = null;
				baseActivity.popBackStack();
				baseActivity.addContentFragment(hospitalityFragment, null);
			}
		}
	};

	public final View.OnClickListener onPassButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Clicks are ignored until the passes have loaded.
			if (passes != null) {
				userData.setPass((HospitalityPass) v.getTag());
				// Any view other than passLeft is treated as the right button.
				if (v.equals(passLeft)) {
					adjustPassButtonBorder(0);
				} else {
					adjustPassButtonBorder(1);
				}

				adjustContinueButtonState();
			}
		}
	};

	public final AdapterView.OnItemSelectedListener onMatchSpinnerSelectedListener = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// The casts rely on setupMatchSpinner having wrapped a HospitalityMatchSpinnerAdapter.
			HospitalityMatchSpinnerAdapter wrappedAdapter = (HospitalityMatchSpinnerAdapter) matchSpinnerAdapter.getWrappedAdapter();
			wrappedAdapter.resetSelectedState();
			// A position with no match item gives null and ends the handler before userData
			// changes.
			HospitalityMatchSpinnerAdapter.MatchSpinnerItem selectedItem = (HospitalityMatchSpinnerAdapter.MatchSpinnerItem) matchSpinnerAdapter.getItem(position);

			// Stop, if there is no selected item or its match has no stadium
			if (selectedItem == null || selectedItem.getObject().getStadium() == null) {
				return;
			}

			selectedItem.setSelected(true);
			userData.updateMatchData(selectedItem.getObject());
			adjustContinueButtonState();
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};

	public final AdapterView.OnItemSelectedListener onSponsorSpinnerSelectedListener = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			HospitalitySponsorSpinnerAdapter wrappedAdapter = (HospitalitySponsorSpinnerAdapter) sponsorSpinnerAdapter.getWrappedAdapter();
			wrappedAdapter.resetSelectedState();
			HospitalitySponsorSpinnerAdapter.SponsorSpinnerItem selectedItem = (HospitalitySponsorSpinnerAdapter.SponsorSpinnerItem) sponsorSpinnerAdapter.getItem(position);

			// Stop, if there is no selected item
			if (selectedItem == null) {
				// Returning here leaves userData untouched, so a previously chosen sponsor stays
				// stored.
				return;
			}

			selectedItem.setSelected(true);
			userData.setSponsor(selectedItem.getObject());

			adjustContinueButtonState();
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};

	public final TextWatcher accessCodeTextWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// The raw text is stored on every change, even when it matches no matchday, so it is
			// saved and prefilled next time.
			userData.setCode(s.toString());
			checkAccessCode(s.toString());
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};

	// endregion

	// region lifecycle

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills deepLinkType from the arguments bundle. This needs the arguments to have been set,
		// as the builder does.
		HospitalityRegistrationFragmentBuilder.injectArguments(this);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_hospitality_registration, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// userData must exist before setupUI, because the listeners it attaches write into
		// userData.
		setupUserData();
		setupUI();
		loadInitialData();
	}

	@Override
	public void onResume() {
		super.onResume();
		HospitalityTrackingHelper.trackRegistrationScreen(getActivity());
	}

	@Override
	public void onPause() {
		super.onPause();

		// Persists the current choices whenever the screen leaves the foreground.
		saveUserData();
	}

	// endregion

	// region overrides

	@Override
	public void loadData(RequestHelper.CacheControl cacheControl) {
		// The three requests run independently. Each success stores its list and calls
		// onLoadingCompleted, and any failure calls onLoadingFailed.
		HospitalityRepository.loadPasses(getContext(), cacheControl, new RepositoryCallback<HospitalityCollection<HospitalityPass>>() {
			@Override
			public void success(HospitalityCollection<HospitalityPass> entries) {
				passes = entries.getEntries();
				onLoadingCompleted();
			}

			@Override
			public void failure(RepositoryError error) {
				onLoadingFailed();
			}
		});
		HospitalityRepository.loadSponsors(getContext(), cacheControl, new RepositoryCallback<HospitalityCollection<HospitalitySponsor>>() {
			@Override
			public void success(HospitalityCollection<HospitalitySponsor> entries) {
				sponsors = entries.getEntries();
				onLoadingCompleted();
			}

			@Override
			public void failure(RepositoryError error) {
				onLoadingFailed();
			}
		});
		HospitalityRepository.loadMatchdays(getContext(), cacheControl, new RepositoryCallback<HospitalityCollection<HospitalityMatchday>>() {
			@Override
			public void success(HospitalityCollection<HospitalityMatchday> entries) {
				matchdays = entries.getEntries();
				// Computed before onLoadingCompleted, so a prefilled code is checked against the
				// correct minimum.
				updateMinCodeLength(matchdays);
				onLoadingCompleted();
			}

			@Override
			public void failure(RepositoryError error) {
				onLoadingFailed();
			}
		});
	}

	@Override
	public void onLoadingCompleted() {
		// Wait until passes, sponsors and matchdays are all available
		if (passes == null || sponsors == null || matchdays == null) {
			return;
		}

		// Only the callback that completes the set of three gets past the null check and reaches
		// the setup below.
		super.onLoadingCompleted();

		setupSponsorSpinner(sponsors);
		setupPassButtons(passes);

		// The prefill runs after the matchdays are in place, so checkAccessCode can look up the
		// saved code.
		if (userData != null) {
			prefillTextFields(userData);
		}

		setMainContentVisible();
	}

	@Override
	public boolean hasBottomNavigation() {
		return false;
	}

	//endregion
}
