/*
 * Function descriptor for error types that ignores copy requests. Every copy or substitution
 * method returns the same instance, and substitution and overridden-descriptor setting only run
 * null checks. Those checks route through one helper that builds a formatted message and always
 * throws.
 */
package errortypes;

import annotations.Annotations;

import descriptorimpl.FunctionBase;
import descriptorimpl.SimpleFunctionBase;

import descriptors.CallableMember;
import descriptors.CopyBuilder;
import descriptors.Declaration;
import descriptors.FunctionDeclaration;
import descriptors.Modality;
import descriptors.SourceElement;
import descriptors.Visibility;

import errorcopy.ErrorCopyBuilder;

import java.util.Collection;

import names.Identifier;

public final class ErrorFunctionDescriptor extends SimpleFunctionBase {
   public ErrorFunctionDescriptor(Declaration containingDeclaration, SimpleFunctionBase original, Annotations annotations, Identifier name, int kind, SourceElement source) {
      super(containingDeclaration, original, annotations, name, kind, source);
   }

   // Builds the @NotNull violation message for the given argument or return slot and throws it.
   public static void throwNullViolation(int index) {
      String format;
      byte argCount;
      // Slots 6 and 7 are return values and take a two-argument format. All other slots are
      // parameters and take three.
      if (index != 6 && index != 7) {
         format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
         argCount = 3;
      } else {
         format = "@NotNull method %s.%s must not return null";
         argCount = 2;
      }

      Object[] args = new Object[argCount];
      // Index 0 and any unlisted index fall to containingDeclaration.
      switch(index) {
      case 1:
         args[0] = "ownerScope";
         break;
      case 2:
         args[0] = "newOwner";
         break;
      case 3:
         args[0] = "kind";
         break;
      case 4:
         args[0] = "annotations";
         break;
      case 5:
         args[0] = "source";
         break;
      case 6:
      case 7:
         args[0] = "kotlin/reflect/jvm/internal/impl/types/error/ErrorSimpleFunctionDescriptorImpl";
         break;
      case 8:
         args[0] = "overriddenDescriptors";
         break;
      default:
         args[0] = "containingDeclaration";
      }

      // Index 6 names createSubstitutedCopy as the method, index 7 names copy, and parameter slots
      // pick the method by index.
      if (index != 6) {
         if (index != 7) {
            args[1] = "kotlin/reflect/jvm/internal/impl/types/error/ErrorSimpleFunctionDescriptorImpl";
            switch(index) {
            case 2:
            case 3:
            case 4:
            case 5:
               args[2] = "createSubstitutedCopy";
               break;
            case 6:
            case 7:
               break;
            case 8:
               args[2] = "setOverriddenDescriptors";
               break;
            default:
               args[2] = "<init>";
               break;
            }
         } else {
            args[1] = "copy";
         }
      } else {
         args[1] = "createSubstitutedCopy";
      }

      // For example, index 2 gives "Argument for @NotNull parameter 'newOwner' of
      // …ErrorSimpleFunctionDescriptorImpl.createSubstitutedCopy must not be null".
      format = String.format(format, args);
      // A null return signals a broken state, while a null argument is the caller's error.
      if (index != 6 && index != 7) {
         throw new IllegalArgumentException(format);
      } else {
         throw new IllegalStateException(format);
      }
   }

   @Override
   public final CallableMember copy(Modality modality, int kind, Visibility visibility) {
      // The modality, kind and visibility arguments are ignored, so the descriptor is never
      // changed.
      return this;
   }

   @Override
   public final SimpleFunctionBase copySimpleFunction(Modality modality, int kind, Visibility visibility) {
      return this;
   }

   @Override
   public final CopyBuilder newCopyBuilder() {
      return new ErrorCopyBuilder(this);
   }

   @Override
   public final FunctionBase createSubstitutedCopy(int kind, Declaration newOwner, FunctionDeclaration original, SourceElement source, Annotations annotations, Identifier newName) {
      if (newOwner == null) {
         throwNullViolation(2);
      }

      // A kind of 0 is treated like a missing argument.
      if (kind == 0) {
         throwNullViolation(3);
      }

      if (annotations == null) {
         throwNullViolation(4);
      }

      // After the checks pass, the same instance is returned, so the new owner, name and
      // annotations have no effect.
      return this;
   }

   @Override
   public final boolean isHidden() {
      return false;
   }

   @Override
   public final void setOverriddenDescriptors(Collection overriddenDescriptors) {
      // Non-null collections are accepted and discarded.
      if (overriddenDescriptors == null) {
         throwNullViolation(8);
      }

   }

   @Override
   public final Object getAttachedData() {
      // No attached data is ever kept.
      return null;
   }
}
