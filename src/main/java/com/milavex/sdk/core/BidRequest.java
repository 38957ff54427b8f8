/*
 * An immutable protobuf message for a bid request. It carries app, device, user, the impression
 * list, a token, hash and version fields, and any unknown fields. ADAPTER is handed to the base
 * message and also builds CREATOR, so parceling goes through the same adapter. equals, hashCode
 * and toString all walk the fields in one fixed order.
 */
package com.milavex.sdk.core;

import android.os.Parcelable;

import com.milavex.sdk.share.proto.AndroidMessage;
import com.milavex.sdk.share.proto.ProtoAdapter;

import java.util.List;

public final class BidRequest extends AndroidMessage {
   private static final long serialVersionUID = 0L;
   public final String currentHash;
   public final Device device;
   public final List sHashList;
   public final String sVersion;
   public final List imp;
   public final UserInfo2 user;
   public final AppInfo2 app;
   public final String token;
   public final String id;
   public static final ProtoAdapter<BidRequest> ADAPTER = new BidRequestAdapter2();
   public static final Parcelable.Creator<BidRequest> CREATOR = AndroidMessage.newCreator(ADAPTER);

   public BidRequest(AppInfo2 app, Device device, String id, List imp, UserInfo2 user, String token, String currentHash, List sHashList, String sVersion, UnknownFieldSet unknownFields) {
      super(ADAPTER, unknownFields);
      this.app = app;
      this.device = device;
      this.id = id;
      // Both list fields pass through ProtoUtils.immutableCopyOf, labelled with their wire names
      // imp and s_hash_list.
      this.imp = ProtoUtils.immutableCopyOf("imp", imp);
      this.user = user;
      this.token = token;
      this.currentHash = currentHash;
      this.sHashList = ProtoUtils.immutableCopyOf("s_hash_list", sHashList);
      this.sVersion = sVersion;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof BidRequest)) {
         return false;
      } else {
         BidRequest obj = (BidRequest)other;
         // Unknown fields are compared first, then each field in declaration order, stopping at
         // the first difference. Scalar and message fields use ProtoUtils.equals, and the two
         // lists use their own equals.
         return !this.unknownFields().equals(obj.unknownFields()) ? false : (!ProtoUtils.equals(this.app, obj.app) ? false : (!ProtoUtils.equals(this.device, obj.device) ? false : (!ProtoUtils.equals(this.id, obj.id) ? false : (!this.imp.equals(obj.imp) ? false : (!ProtoUtils.equals(this.user, obj.user) ? false : (!ProtoUtils.equals(this.token, obj.token) ? false : (!ProtoUtils.equals(this.currentHash, obj.currentHash) ? false : (!this.sHashList.equals(obj.sHashList) ? false : ProtoUtils.equals(this.sVersion, obj.sVersion)))))))));
      }
   }

   @Override
   public int hashCode() {
      // A cachedHashCode of 0 means not yet computed, so a message whose real hash is 0 is
      // recomputed on every call.
      int result = this.cachedHashCode;
      if (result == 0) {
         int unknownHash = this.unknownFields().hashCode();
         AppInfo2 app = this.app;
         // Each field is folded in as hash * 37 + fieldHash, with a null field adding 0. For
         // example, unknownHash 1 with a null app gives 1 * 37 + 0 = 37, which is multiplied by 37
         // again before the device is added.
         int hash = (unknownHash * 37 + (app != null ? app.hashCode() : 0)) * 37;
         Device device = this.device;
         hash = (hash + (device != null ? device.hashCode() : 0)) * 37;
         String id = this.id;
         hash = (hash + (id != null ? id.hashCode() : 0)) * 37 + this.imp.hashCode();
         UserInfo2 user = this.user;
         hash = (hash * 37 + (user != null ? user.hashCode() : 0)) * 37;
         String text = this.token;
         hash = (hash + (text != null ? text.hashCode() : 0)) * 37;
         text = this.currentHash;
         // The currentHash, sHashList and sVersion steps are interleaved here, but they still add
         // in that order along the same 37-multiplier chain.
         int part = text != null ? text.hashCode() : 0;
         text = this.sVersion;
         hash = (hash + part) * 37 + this.sHashList.hashCode();
         part = text != null ? text.hashCode() : 0;
         result = hash * 37 + part;
         this.cachedHashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Each present field is written with a leading ", ", and null scalars and empty lists are
      // skipped.
      if (this.app != null) {
         builder.append(", app=").append(this.app);
      }

      if (this.device != null) {
         builder.append(", device=").append(this.device);
      }

      if (this.id != null) {
         builder.append(", id=").append(this.id);
      }

      if (!this.imp.isEmpty()) {
         builder.append(", imp=").append(this.imp);
      }

      if (this.user != null) {
         builder.append(", user=").append(this.user);
      }

      if (this.token != null) {
         builder.append(", token=").append(this.token);
      }

      if (this.currentHash != null) {
         builder.append(", current_hash=").append(this.currentHash);
      }

      if (!this.sHashList.isEmpty()) {
         builder.append(", s_hash_list=").append(this.sHashList);
      }

      if (this.sVersion != null) {
         builder.append(", s_version=").append(this.sVersion);
      }

      // This overwrites the first entry's leading ", " with the prefix. With no fields present,
      // the builder is empty and this just inserts the prefix, giving BidRequest{}.
      builder.replace(0, 2, "BidRequest{");
      builder.append('}');
      return builder.toString();
   }
}
