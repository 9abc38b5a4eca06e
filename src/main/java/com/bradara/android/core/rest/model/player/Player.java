/*
 * Holds the fields shared by player models on top of Person, adds display strings that fall back
 * to a dash, and tightens Person's validity check. Subclasses such as PlayerDetail fill the public
 * fields directly, and isValid decides whether the object is usable.
 */
package com.bradara.android.core.rest.model.player;

import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.Person;
import com.bradara.android.core.rest.validation.Validator;

public abstract class Player extends Person {

  public String id;

  public String internationalName;

  public String age;

  public String fieldPositionDisplayName;

  public PrimaryFieldPosition fieldPosition;

  @Nullable
  public String getAge() {
    return age;
  }

  @NonNull
  public String getAgeDisplayString() {
    // TextUtils.isEmpty treats null and "" alike, so both show as "-".
    return TextUtils.isEmpty(age) ? "-" : age;
  }

  @Nullable
  public PrimaryFieldPosition getFieldPosition() {
    return fieldPosition;
  }

  @NonNull
  public String getFieldPositionDisplayName() {
    return TextUtils.isEmpty(fieldPositionDisplayName) ? "-" : fieldPositionDisplayName;
  }

  @NonNull
  public String getId() {
    return id;
  }

  @NonNull
  public String getInternationalName() {
    return internationalName;
  }

  @CallSuper
  @Override
  public boolean isValid() {
    // Valid only when Person's own check passes and both id and international name are non-empty;
    // overrides must call this version, as CallSuper demands.
    return super.isValid() && Validator.nonEmpty(id) && Validator.nonEmpty(internationalName);
  }
}
