/*
 * Exposes WebView settings as typed getters and setters by forwarding each call to a
 * WebSettingsBoundaryInterface. The adapter keeps no state besides that boundary object, so every
 * getter reports whatever the boundary currently holds and every setter writes straight through.
 * Most values cross unchanged as booleans, ints or string sets; two are reshaped on the way. User
 * agent metadata is kept as a map on the boundary side and converted by AgentMetadataConverter in
 * both directions. Media integrity settings are stored as a default status plus override rules,
 * which the adapter combines into one MediaIntegrityConfig when reading and splits back into those
 * two parts when writing.
 */
package unnamed;

import java.util.Set;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import androidx.annotation.NonNull;

public class WebSettingsAdapter {
   /**
    * The single target of every call below; nothing is cached in this class.
    */
   public final WebSettingsBoundaryInterface mImpl;

   public WebSettingsAdapter(@NonNull WebSettingsBoundaryInterface boundaryInterface) {
      this.mImpl = boundaryInterface;
   }

   public boolean isSafeBrowsingEnabled() {
      return this.mImpl.getSafeBrowsingEnabled();
   }

   public int getAttributionBehavior() {
      return this.mImpl.getAttributionBehavior();
   }

   public boolean isBackForwardCacheEnabled() {
      return this.mImpl.getBackForwardCacheEnabled();
   }

   public int getDisabledActionModeMenuItems() {
      return this.mImpl.getDisabledActionModeMenuItems();
   }

   public boolean isEnterpriseAuthenticationAppLinkPolicyEnabled() {
      return this.mImpl.getEnterpriseAuthenticationAppLinkPolicyEnabled();
   }

   public int getForceDarkBehavior() {
      return this.mImpl.getForceDarkBehavior();
   }

   public int getForceDark() {
      return this.mImpl.getForceDark();
   }

   public boolean isOffscreenPreRaster() {
      return this.mImpl.getOffscreenPreRaster();
   }

   @NonNull
   public Set<String> getRequestedWithHeaderOriginAllowList() {
      // The set travels as is in both directions; no conversion happens here.
      return this.mImpl.getRequestedWithHeaderOriginAllowList();
   }

   public int getSpeculativeLoadingStatus() {
      return this.mImpl.getSpeculativeLoadingStatus();
   }

   @NonNull
   public AgentMetadata getUserAgentMetadata() {
      // The boundary returns metadata as a map, and fromMap turns it into the typed object each
      // time this is called.
      return AgentMetadataConverter.fromMap(this.mImpl.getUserAgentMetadataMap());
   }

   public int getWebauthnSupport() {
      return this.mImpl.getWebauthnSupport();
   }

   public boolean isAlgorithmicDarkeningAllowed() {
      return this.mImpl.isAlgorithmicDarkeningAllowed();
   }

   @NonNull
   public MediaIntegrityConfig getWebViewMediaIntegrityApiStatus() {
      // Makes two separate reads from the boundary, the default status and the override rules, and
      // joins them with the builder.
      return new MediaIntegrityConfig.Builder(this.mImpl.getWebViewMediaIntegrityApiDefaultStatus())
         .setOverrideRules(this.mImpl.getWebViewMediaIntegrityApiOverrideRules())
         .build();
   }

   public void setAlgorithmicDarkeningAllowed(boolean allowed) {
      this.mImpl.setAlgorithmicDarkeningAllowed(allowed);
   }

   public void setAttributionBehavior(int behavior) {
      this.mImpl.setAttributionBehavior(behavior);
   }

   public void setDisabledActionModeMenuItems(int menuItems) {
      this.mImpl.setDisabledActionModeMenuItems(menuItems);
   }

   public void setBackForwardCacheEnabled(boolean enabled) {
      this.mImpl.setBackForwardCacheEnabled(enabled);
   }

   public void setEnterpriseAuthenticationAppLinkPolicyEnabled(boolean enabled) {
      this.mImpl.setEnterpriseAuthenticationAppLinkPolicyEnabled(enabled);
   }

   public void setSafeBrowsingEnabled(boolean enabled) {
      this.mImpl.setSafeBrowsingEnabled(enabled);
   }

   public void setForceDarkBehavior(int behavior) {
      this.mImpl.setForceDarkBehavior(behavior);
   }

   public void setForceDark(int forceDark) {
      this.mImpl.setForceDark(forceDark);
   }

   public void setOffscreenPreRaster(boolean enabled) {
      this.mImpl.setOffscreenPreRaster(enabled);
   }

   public void setRequestedWithHeaderOriginAllowList(@NonNull Set<String> allowList) {
      this.mImpl.setRequestedWithHeaderOriginAllowList(allowList);
   }

   public void setUserAgentMetadata(@NonNull AgentMetadata metadata) {
      // Mirror of the getter: toMap flattens the typed metadata into the map form the boundary
      // stores.
      this.mImpl.setUserAgentMetadataFromMap(AgentMetadataConverter.toMap(metadata));
   }

   public void setSpeculativeLoadingStatus(int status) {
      this.mImpl.setSpeculativeLoadingStatus(status);
   }

   public void setWebauthnSupport(int support) {
      this.mImpl.setWebauthnSupport(support);
   }

   public void setWebViewMediaIntegrityApiStatus(@NonNull MediaIntegrityConfig config) {
      // Splits the config into the same two parts the getter reads, so a config read and written
      // back passes the same default status and rules.
      this.mImpl.setWebViewMediaIntegrityApiStatus(config.getDefaultStatus(), config.getOverrideRules());
   }
}
