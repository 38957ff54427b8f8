/*
 * Immutable protobuf-style message holding two optional integers, cacheTop and an ad load timeout,
 * plus any unknown fields. Equality and hashing cover all three. The hash is memoized in the
 * inherited cachedHashCode, and parceling goes through a creator built from ADAPTER.
 */
package com.milavex.sdk.core;

import android.os.Parcelable;
import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoMessage;

public final class SplashConfig extends ProtoMessage {

   public static final ProtoAdapter<SplashConfig> ADAPTER = new IntPairAdapter();
   public static final Parcelable.Creator<SplashConfig> CREATOR;
   private static final long serialVersionUID = 0L;
   public final Integer adLoadTimeout;
   public final Integer cacheTop;

   static {
      // Static initializers run in textual order, so ADAPTER is already assigned when the creator
      // is built here.
      CREATOR = newCreator(ADAPTER);
   }

   public SplashConfig(Integer cacheTop, Integer adLoadTimeout, UnknownFieldSet unknownFields) {
      super(ADAPTER, unknownFields);
      this.cacheTop = cacheTop;
      this.adLoadTimeout = adLoadTimeout;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof SplashConfig)) {
         return false;
      } else {
         SplashConfig that = (SplashConfig)other;
         // Unknown fields are compared first, so two configs with equal integers but different
         // unknown fields are not equal.
         if(!this.unknownFields().equals(that.unknownFields())) {
            return false;
         } else if(!ProtoUtils.equals(this.cacheTop, that.cacheTop)) {
            return false;
         } else {
            return ProtoUtils.equals(this.adLoadTimeout, that.adLoadTimeout);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.cachedHashCode;
      // A stored 0 means the hash has not been computed yet, so a message whose hash really is 0
      // recomputes it on every call.
      if(result != 0) {
         return result;
      } else {
         result = this.unknownFields().hashCode();
         Integer value = this.cacheTop;
         int fieldHash;
         if(value != null) {
            fieldHash = value.hashCode();
         } else {
            fieldHash = 0;
         }

         // A null field contributes 0. For example, an unknown-field hash of 5 and a cacheTop of 3
         // give 5*37+3 = 188 before adLoadTimeout is folded in.
         result = result * 37 + fieldHash;
         value = this.adLoadTimeout;
         if(value != null) {
            fieldHash = value.hashCode();
         } else {
            fieldHash = 0;
         }

         fieldHash = result * 37 + fieldHash;
         this.cachedHashCode = fieldHash;
         return fieldHash;
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.cacheTop != null) {
         builder.append(", cacheTop=").append(this.cacheTop);
      }

      if(this.adLoadTimeout != null) {
         builder.append(", ad_load_timeout=").append(this.adLoadTimeout);
      }

      // Each present field starts with ", ", so the first two characters are swapped for the
      // prefix. With both fields null the builder is empty and the result is "SplashConfig{}".
      return builder.replace(0, 2, "SplashConfig{").append('}').toString();
   }
}
