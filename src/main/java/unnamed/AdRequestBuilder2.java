package unnamed;

public final class AdRequestBuilder2 extends AbstractBuilder<RequestConfigMessage, AdRequestBuilder2> implements StateSnapshot {

           public AdRequestBuilder2(byte[] unused) {
              this();
           }

           @Override
           public Mode getHeader() {
              return ((RequestConfigMessage)this.message).getHeader();
           }

           @Override
           public boolean isEnabled9() {
              return ((RequestConfigMessage)this.message).isEnabled9();
           }

           @Override
           public String getName() {
              return ((RequestConfigMessage)this.message).getName();
           }

           @Override
           public boolean isVisible() {
              return ((RequestConfigMessage)this.message).isVisible();
           }

           @Override
           public ImmutableByteSequence getConfig() {
              return ((RequestConfigMessage)this.message).getConfig();
           }

           @Override
           public ToggleState getPayload() {
              return ((RequestConfigMessage)this.message).getPayload();
           }

           @Override
           public boolean isReady() {
              return ((RequestConfigMessage)this.message).isReady();
           }

           public AdRequestBuilder2 clearDebugFlag() {
              this.ensureMutable();
              RequestConfigMessage message = (RequestConfigMessage)this.message;
              message.clearDebugFlag();
              return this;
           }

           public AdRequestBuilder2 setName(String name) {
              this.ensureMutable();
              ((RequestConfigMessage)this.message).setName(name);
              return this;
           }

           public AdRequestBuilder2 setExtras(ImmutableByteSequence extras) {
              this.ensureMutable();
              ((RequestConfigMessage)this.message).setExtras(extras);
              return this;
           }

           public AdRequestBuilder2 setLocation(ToggleState location) {
              this.ensureMutable();
              ((RequestConfigMessage)this.message).setLocation(location);
              return this;
           }

           public AdRequestBuilder2 clearLocation() {
              this.ensureMutable();
              RequestConfigMessage message = (RequestConfigMessage)this.message;
              message.clearLocation();
              return this;
           }

           public AdRequestBuilder2 setSubscription(Mode subscription) {
              this.ensureMutable();
              ((RequestConfigMessage)this.message).setSubscription(subscription);
              return this;
           }

           public AdRequestBuilder2 setSubscriptionBuilder(Builder5 builder) {
              this.ensureMutable();
              RequestConfigMessage message = (RequestConfigMessage)this.message;
              Mode subscription = (Mode)builder.build();
              message.setSubscription(subscription);
              return this;
           }

           public AdRequestBuilder2 clearExtras() {
              this.ensureMutable();
              RequestConfigMessage message = (RequestConfigMessage)this.message;
              message.clearExtras();
              return this;
           }

           public AdRequestBuilder2 setConfig(Mode config) {
              this.ensureMutable();
              ((RequestConfigMessage)this.message).setConfig(config);
              return this;
           }

           public AdRequestBuilder2() {
              super(RequestConfigMessage.newMessage());
           }
}
