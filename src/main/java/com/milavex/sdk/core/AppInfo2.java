/*
 * Immutable protobuf-style message describing an app: bundle, id, name, version, store version and
 * three lists of categories and keywords. It is wired to ConfigMessageAdapter for encoding and to
 * a Parcelable creator built from that adapter. equals, hashCode and toString cover every field
 * plus the unknown fields, and the three lists are read as non-null.
 */
package com.milavex.sdk.core;

import android.os.Parcelable;

import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoMessage;

public final class AppInfo2 extends ProtoMessage {
   /**
    * 应用包名
    */
   public final java.lang.String bundle;

   /**
    * 应用ID。
    */
   public final java.lang.String id;

   /**
    * 应用名称。
    */
   public final java.lang.String name;

   /**
    * Shared by the super constructor call and CREATOR, so the message and its parcel form use the
    * same adapter.
    */
   public static final ProtoAdapter<AppInfo2> ADAPTER = new ConfigMessageAdapter();
   /**
    * 应用版本。
    */
   public final java.lang.String ver;

   /**
    * 应用类别集合。
    */
   public final java.util.List cat;

   /**
    * Content categories of the application.
    */
   public final java.util.List pagecat;

   /**
    * 与应用程序相关的关键词列表或短语。
    */
   public final java.util.List keywords;

   public static final Parcelable.Creator<AppInfo2> CREATOR = ProtoMessage.newCreator(ADAPTER);

   private static final long serialVersionUID = 0L;

   public AppInfo2(java.lang.String bundle, java.lang.String id, java.lang.String name, java.lang.String ver, java.util.List cat, java.util.List pagecat, java.util.List keywords, java.lang.String storeVer, com.milavex.sdk.core.UnknownFieldSet unknownFields
   ) {
       // storeVer arrives as the eighth argument but is declared as the last field. The lists are
       // passed through ProtoUtils.immutableCopyOf together with their field names.
       super(ADAPTER, unknownFields);
       this.bundle = bundle;
       this.id = id;
       this.name = name;
       this.ver = ver;
       this.cat = ProtoUtils.immutableCopyOf("cat", cat);
       this.pagecat = ProtoUtils.immutableCopyOf("pagecat", pagecat);
       this.keywords = ProtoUtils.immutableCopyOf("keywords", keywords);
       this.storeVer = storeVer;
   }

   public boolean equals(Object other) {
       if (other == this) return true;
       if (!(other instanceof AppInfo2)) return false;
       AppInfo2 o = (AppInfo2)other;
       // The string fields go through ProtoUtils.equals, while the lists call equals directly
       // because the code reads them as never null.
       return unknownFields().equals(o.unknownFields())
               && ProtoUtils.equals(bundle, o.bundle)
               && ProtoUtils.equals(id, o.id)
               && ProtoUtils.equals(name, o.name)
               && ProtoUtils.equals(ver, o.ver)
               && cat.equals(o.cat)
               && pagecat.equals(o.pagecat)
               && keywords.equals(o.keywords)
               && ProtoUtils.equals(storeVer, o.storeVer);
   }

   public int hashCode() {
       // The hash is computed once and cached, with 0 meaning not yet computed. A message whose
       // true hash is 0 is therefore recomputed on every call.
       int result = cachedHashCode;
       if (result == 0) {
           result = unknownFields().hashCode();
           result = result * 37 + (bundle != null ? bundle.hashCode() : 0);
           result = result * 37 + (id != null ? id.hashCode() : 0);
           result = result * 37 + (name != null ? name.hashCode() : 0);
           result = result * 37 + (ver != null ? ver.hashCode() : 0);
           result = result * 37 + cat.hashCode();
           result = result * 37 + pagecat.hashCode();
           result = result * 37 + keywords.hashCode();
           result = result * 37 + (storeVer != null ? storeVer.hashCode() : 0);
           cachedHashCode = result;
       }
       return result;
   }

   public String toString() {
       StringBuilder builder = new StringBuilder();
       if (bundle != null) builder.append(", bundle=").append(bundle);
       if (id != null) builder.append(", id=").append(id);
       if (name != null) builder.append(", name=").append(name);
       if (ver != null) builder.append(", ver=").append(ver);
       if (!cat.isEmpty()) builder.append(", cat=").append(cat);
       if (!pagecat.isEmpty()) builder.append(", pagecat=").append(pagecat);
       if (!keywords.isEmpty()) builder.append(", keywords=").append(keywords);
       if (storeVer != null) builder.append(", store_ver=").append(storeVer);
       // Every present field is written with a leading ", ", and the first two characters are then
       // swapped for "App{". With no fields set the builder is empty and the result is "App{}".
       // The store version prints under the key store_ver.
       builder.replace(0, 2, "App{");
       builder.append('}');
       return builder.toString();
   }

   /**
    * 商店版本。
    */
   public final java.lang.String storeVer;
}
