/*
 * Rebuilds an AccountRequest from a Parcel. Fields are read in a loop up to the end position, and
 * each is dispatched on the field id taken from its header. The four collected values then go to
 * the constructor, and newArray supplies typed arrays of the same class.
 */
package app.ui;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SuggestionLocationCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel in) {
    int end = SafeParcelReader.XU_(in);
    int firstInt = 0;

    Account account = null;

    GoogleSignInAccount signInAccount = null;

    int secondInt = 0;

    // Fields may arrive in any order; a missing field keeps its 0 or null default, and a repeated
    // id keeps the last value read.
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.XM_(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          firstInt = SafeParcelReader.XO_(in, header);
          break;
        case 2:
          account = SafeParcelReader.createParcelable(in, header, Account.CREATOR);
          break;
        case 3:
          secondInt = SafeParcelReader.XO_(in, header);
          break;
        case 4:
          signInAccount = SafeParcelReader.createParcelable(in, header, GoogleSignInAccount.CREATOR);
          break;
        // Ids other than 1 to 4 are handed to XT_ with their header rather than stored.
        default:
          SafeParcelReader.XT_(in, header);
          break;
      }
    }
    SafeParcelReader.XE_(in, end);
    return new AccountRequest(firstInt, account,
        secondInt, signInAccount);
  }

  @Override
  public Object[] newArray(int size) {
    return new AccountRequest[size];
  }
}
