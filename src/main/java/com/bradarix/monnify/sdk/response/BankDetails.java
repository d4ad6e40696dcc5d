/*
 * Holds one bank's name, code and USSD template, read from the JSON keys named in each annotation,
 * and gives the object value semantics. Two instances with equal fields compare equal and hash
 * alike. The full constructor stores its three arguments as given. The masked constructor swaps
 * selected arguments for null before delegating, and the no-argument constructor uses it to leave
 * every field null.
 */
package com.bradarix.monnify.sdk.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

/**
 * A bank with its code and USSD template.
 */
 public final class BankDetails {


     /**
      * Returns the stored template as is, and it may be null because no constructor or field rule
      * forbids it.
      */
     public final String getUssdTemplate() {
         return ussdTemplate;
     }

     @SerializedName("name")
    @Expose
    @Nullable
    private String name;
    @SerializedName("code")
    @Expose
    @Nullable
    private String code;
    @SerializedName("ussdTemplate")
    @Expose
    @Nullable
    private String ussdTemplate;


     public BankDetails(@Nullable String name, @Nullable String code, @Nullable String ussdTemplate) {
         this.name = name;
         this.code = code;
         this.ussdTemplate = ussdTemplate;
     }

     // Yields the bank name; fails when it is missing.
     public String toString() {
         String bankName = name;
         if (bankName == null) {
             Intrinsics.throwNpe();
         }

         return bankName;
     }

     // Each set bit in mask replaces the matching argument with its default.
     public BankDetails(String name, String code, String ussdTemplate, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? null : name,
                 (mask & 2) != 0 ? null : code,
                 (mask & 4) != 0 ? null : ussdTemplate);
     }

     public BankDetails() {
         // Mask 7 is binary 111, so all three bits are set and name, code and template all become
         // null; the null arguments passed here are never read.
         this(null, null, null, 7, null);
     }

     @Override
     public boolean equals(Object other) {
         // The same reference short-circuits to true. Otherwise Intrinsics.areEqual compares each
         // field null-safely: two nulls match, and a non-null left side uses its own equals.
         if (this != other) {
             if (other instanceof BankDetails) {
                 BankDetails details = (BankDetails)other;
                 if (Intrinsics.areEqual(name, details.name) && Intrinsics.areEqual(code, details.code) && Intrinsics.areEqual(ussdTemplate, details.ussdTemplate)) {
                     return true;
                 }
             }

             return false;
         } else {
             return true;
         }
     }

     @Override
     public int hashCode() {
         String value = name;
         // Folds the fields as ((h(name) * 31) + h(code)) * 31 + h(template), with null counting
         // as 0. For name "A" (hash 65) and the rest null, the result is 65 * 31 * 31 = 62465.
         // Larger values wrap silently in int arithmetic.
         int result = (value != null ? value.hashCode() : 0) * 31;
         value = code;
         result = (result + (value != null ? value.hashCode() : 0)) * 31;
         value = ussdTemplate;
         return result + (value != null ? value.hashCode() : 0);
    }
}
