/*
 * Protobuf-lite builder for RequestConfigMessage. Getters read straight from the wrapped instance.
 * Each setter or clear first calls copyOnWrite, which in protobuf-lite gives the builder its own
 * mutable copy once the current instance has been built. It then edits that instance and returns
 * this for chaining. The no-arg constructor seeds the builder with
 * RequestConfigMessage.newMessage().
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class AdRequestBuilder2 extends GeneratedMessageLite.Builder<RequestConfigMessage, AdRequestBuilder2> implements StateSnapshot {

           /**
            * The array argument is never read; this overload only chains to the no-arg
            * constructor.
            */
           public AdRequestBuilder2(byte[] unused) {
              this();
           }

           @Override
           public Mode getHeader() {
              // Read-only accessors cast instance and delegate without copyOnWrite, since they
              // change nothing.
              return ((RequestConfigMessage)this.instance).getHeader();
           }

           @Override
           public boolean isEnabled9() {
              return ((RequestConfigMessage)this.instance).isEnabled9();
           }

           @Override
           public String getName() {
              return ((RequestConfigMessage)this.instance).getName();
           }

           @Override
           public boolean isVisible() {
              return ((RequestConfigMessage)this.instance).isVisible();
           }

           @Override
           public ByteString getConfig() {
              return ((RequestConfigMessage)this.instance).getConfig();
           }

           @Override
           public ToggleState getPayload() {
              return ((RequestConfigMessage)this.instance).getPayload();
           }

           @Override
           public boolean isReady() {
              return ((RequestConfigMessage)this.instance).isReady();
           }

           public AdRequestBuilder2 clearDebugFlag() {
              // copyOnWrite must come before any mutation; without it, an edit could alter a
              // message already returned by an earlier build().
              this.copyOnWrite();
              RequestConfigMessage message = (RequestConfigMessage)this.instance;
              message.clearDebugFlag();
              return this;
           }

           public AdRequestBuilder2 setName(String name) {
              this.copyOnWrite();
              ((RequestConfigMessage)this.instance).setName(name);
              return this;
           }

           public AdRequestBuilder2 setExtras(ByteString extras) {
              this.copyOnWrite();
              ((RequestConfigMessage)this.instance).setExtras(extras);
              return this;
           }

           public AdRequestBuilder2 setLocation(ToggleState location) {
              this.copyOnWrite();
              ((RequestConfigMessage)this.instance).setLocation(location);
              return this;
           }

           public AdRequestBuilder2 clearLocation() {
              this.copyOnWrite();
              RequestConfigMessage message = (RequestConfigMessage)this.instance;
              message.clearLocation();
              return this;
           }

           public AdRequestBuilder2 setSubscription(Mode subscription) {
              this.copyOnWrite();
              ((RequestConfigMessage)this.instance).setSubscription(subscription);
              return this;
           }

           public AdRequestBuilder2 setSubscriptionBuilder(Builder5 builder) {
              this.copyOnWrite();
              RequestConfigMessage message = (RequestConfigMessage)this.instance;
              // Turns the nested builder into a built Mode through build(), then stores it through
              // the same setter that setSubscription(Mode) uses.
              Mode subscription = (Mode)builder.build();
              message.setSubscription(subscription);
              return this;
           }

           public AdRequestBuilder2 clearExtras() {
              this.copyOnWrite();
              RequestConfigMessage message = (RequestConfigMessage)this.instance;
              message.clearExtras();
              return this;
           }

           public AdRequestBuilder2 setConfig(Mode config) {
              this.copyOnWrite();
              ((RequestConfigMessage)this.instance).setConfig(config);
              return this;
           }

           public AdRequestBuilder2() {
              // The fresh message from newMessage() becomes the base builder's instance, which
              // every accessor and setter here casts and uses.
              super(RequestConfigMessage.newMessage());
           }
}
