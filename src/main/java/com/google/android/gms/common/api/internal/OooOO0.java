package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import unnamed.NonNull;

/**
 * Passes each delivered Status to the wrapped completer unchanged.
 */
@unnamed.ApiMarker7
public class OooOO0 extends OooO0o0.OooO00o {

  @unnamed.ApiMarker7
  public final OooO0O0.OooO0O0_2<Status> Ooooo00;

  @unnamed.ApiMarker7
  public OooOO0(@NonNull final OooO0O0.OooO0O0_2<Status> wrappedStatusCompleter) {
    Ooooo00 = wrappedStatusCompleter;
  }

  @Override
  @unnamed.ApiMarker7
  public void o00OO0(@NonNull final Status status) {
    Ooooo00.OooO0O0(status);
  }
}
