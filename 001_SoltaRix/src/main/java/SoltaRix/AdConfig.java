/*
 * Holds an immutable snapshot of ad display settings built through the nested Builder. Callers
 * create a Builder with a fixed type, then set values through chained setters or directly, since
 * every Builder field is public. They then call build(), which copies each value into the final
 * fields of a new AdConfig. Int fields left unset stay 0.
 */
package SoltaRix;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AdConfig {
   public final int color;
   public final int count;
   public final int duration;
   public final Map<String, Integer> extras;
   public final int flags;
   public final int gravity;
   public final int height;
   public final int margin;
   public final int padding;
   public final int radius;
   public final int textSize;
   public final int type;
   public final int width;

   /**
    * The access argument is not read; this overload only delegates to the single-argument
    * constructor, and build() calls it with null.
    */
   public AdConfig(AdConfig.Builder builder, AdConfigAccess access) {
      this(builder);
   }

   /**
    * Each value is read through the Builder's static getters, so the config reflects the builder
    * at the moment build() runs; later setter calls do not change a config already built.
    */
   public AdConfig(AdConfig.Builder builder) {
      this.type = AdConfig.Builder.getType(builder);
      this.width = AdConfig.Builder.getWidth(builder);
      this.height = AdConfig.Builder.getHeight(builder);
      this.padding = AdConfig.Builder.getPadding(builder);
      this.margin = AdConfig.Builder.getMargin(builder);
      this.textSize = AdConfig.Builder.getTextSize(builder);
      this.color = AdConfig.Builder.getColor(builder);
      this.radius = AdConfig.Builder.getRadius(builder);
      // Only the map reference is taken, so entries later put into the builder's extras map also
      // appear in this config's extras.
      this.extras = AdConfig.Builder.getExtras(builder);
      this.count = AdConfig.Builder.getCount(builder);
      this.duration = AdConfig.Builder.getDuration(builder);
      this.flags = AdConfig.Builder.getFlags(builder);
      this.gravity = AdConfig.Builder.getGravity(builder);
   }

   public static final class Builder {
      public int color;
      public int count;
      public int duration;
      public Map<String, Integer> extras;
      public int flags;
      public int gravity;
      public int height;
      public int margin;
      public int padding;
      public int radius;
      public int textSize;
      public final int type;
      public int width;

      /**
       * The type is fixed here and cannot change afterwards; extras ends up as a fresh mutable
       * HashMap, which replaces the empty map assigned just before.
       */
      public Builder(int type) {
         this.extras = Collections.emptyMap();
         this.type = type;
         this.extras = new HashMap<>();
      }

      public static int getType(AdConfig.Builder builder) {
         return builder.type;
      }

      public static int getWidth(AdConfig.Builder builder) {
         return builder.width;
      }

      public static int getDuration(AdConfig.Builder builder) {
         return builder.duration;
      }

      public static int getFlags(AdConfig.Builder builder) {
         return builder.flags;
      }

      public static int getGravity(AdConfig.Builder builder) {
         return builder.gravity;
      }

      public static int getHeight(AdConfig.Builder builder) {
         return builder.height;
      }

      public static int getPadding(AdConfig.Builder builder) {
         return builder.padding;
      }

      public static int getMargin(AdConfig.Builder builder) {
         return builder.margin;
      }

      public static int getTextSize(AdConfig.Builder builder) {
         return builder.textSize;
      }

      public static int getColor(AdConfig.Builder builder) {
         return builder.color;
      }

      public static int getRadius(AdConfig.Builder builder) {
         return builder.radius;
      }

      /**
       * Returns a raw Map, which the constructor assigns to the Map<String, Integer> field without
       * a type check.
       */
      public static Map getExtras(AdConfig.Builder builder) {
         return builder.extras;
      }

      public static int getCount(AdConfig.Builder builder) {
         return builder.count;
      }

      /**
       * Builder state is not reset, so calling build() twice yields two configs that share the
       * same extras map.
       */
      public final AdConfig build() {
         return new AdConfig(this, null);
      }

      /**
       * Each setter stores one value and returns this, so calls can be chained; count, duration,
       * flags and extras have no setter and are assigned directly on the public fields.
       */
      public final AdConfig.Builder setColor(int color) {
         this.color = color;
         return this;
      }

      public final AdConfig.Builder setGravity(int gravity) {
         this.gravity = gravity;
         return this;
      }

      public final AdConfig.Builder setHeight(int height) {
         this.height = height;
         return this;
      }

      public final AdConfig.Builder setMargin(int margin) {
         this.margin = margin;
         return this;
      }

      public final AdConfig.Builder setPadding(int padding) {
         this.padding = padding;
         return this;
      }

      public final AdConfig.Builder setRadius(int radius) {
         this.radius = radius;
         return this;
      }

      public final AdConfig.Builder setTextSize(int textSize) {
         this.textSize = textSize;
         return this;
      }

      public final AdConfig.Builder setWidth(int width) {
         this.width = width;
         return this;
      }
   }
}
