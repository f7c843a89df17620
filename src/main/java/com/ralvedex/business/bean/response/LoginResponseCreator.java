package com.ralvedex.business.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a LoginResponse through its Parcel constructor; newArray returns empty slots.
 */
final class LoginResponseCreator implements Parcelable.Creator<LoginResponse> {
	@Override
	public LoginResponse createFromParcel(Parcel source) {
		return new LoginResponse(source);
	}

	@Override
	public LoginResponse[] newArray(int size) {
		return new LoginResponse[size];
	}
}
