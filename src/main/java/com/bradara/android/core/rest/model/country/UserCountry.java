/*
 * A country entry from the REST layer that exposes its name, country code and FIFA code through
 * UserCountryDataModel. It counts as valid only when all three strings pass Validator.nonEmpty.
 */
package com.bradara.android.core.rest.model.country;

import androidx.annotation.NonNull;

import com.bradara.android.core.api.country.datamodel.UserCountryDataModel;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

public class UserCountry implements Validatable, UserCountryDataModel {
	String countryName;
	String countryCode;
	String fifaCountryCode;

	@NonNull
	@Override
	public String getCountryName() {
		return countryName;
	}

	@NonNull
	public String getCountryCode() {
		return countryCode;
	}

	@NonNull
	@Override
	public String getFifaCountryCode() {
		return fifaCountryCode;
	}

	@Override
	public boolean isValid() {
		return Validator.nonEmpty(countryName) && Validator.nonEmpty(countryCode) && Validator.nonEmpty(fifaCountryCode);
	}
}
