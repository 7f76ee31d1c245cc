/*
 * Defines the public and internal sign-in Api descriptors, each pairing its own ClientKey with a
 * client factory; the public one takes ConfigOptions options and the internal one
 * UnimplementedEquality. Also provides the profile and email scopes.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.annotation.KeepForSdk;

public final class SignInApis {
    public static final Api.ClientKey<SignInApiClient> signInClientKey = new Api.ClientKey<>();
    @KeepForSdk
    public static final Api.ClientKey<SignInApiClient> internalSignInClientKey = new Api.ClientKey<>();
    public static final Api.ClientBuilder<SignInApiClient, ConfigOptions> signInClientFactory = new SignInClientFactory();
    public static final Api.ClientBuilder<SignInApiClient, UnimplementedEquality> internalSignInClientFactory = new ClientFactory();
    public static final Scope profileScope = new Scope("profile");
    public static final Scope emailScope = new Scope("email");
    /**
     * Keys and factories are declared above because static fields initialize in textual order;
     * moved below, they would still be null here.
     */
    public static final Api<ConfigOptions> signInApi = new Api<>("SignIn.API", signInClientFactory, signInClientKey);
    public static final Api<UnimplementedEquality> internalSignInApi = new Api<>("SignIn.INTERNAL_API", internalSignInClientFactory, internalSignInClientKey);
}
