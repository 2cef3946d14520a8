/*
 * Provides two shared predicates over property descriptors, each returning a Boolean about the
 * declaration that contains the descriptor. The arity given to Lambda is 1, matching the single
 * argument invoke takes, and variant decides which test runs.
 */
package app.reflect.descriptors;

import classifiers.ClassifierRef;

import members.MemberDescriptor;
import members.PropertyDescriptor;

import declarations.ClassDeclaration;
import declarations.ContainingDeclaration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DescriptorFilter extends Lambda implements Function1 {
   /**
    * Variant 0 is true only when the container's declaration is a ClassDeclaration whose
    * classifier is a ClassifierRef.
    */
   public static final DescriptorFilter OWNED_BY_CLASSIFIER = new DescriptorFilter(1, 0);
   /**
    * Variant 1, and any value other than 0, is true when the container's declaration is itself a
    * ClassifierRef or a ClassDeclaration.
    */
   public static final DescriptorFilter CLASSIFIER_OR_CLASS = new DescriptorFilter(1, 1);
   // Selects which check invoke performs.
   public final int variant;

   public DescriptorFilter(int arity, int mode) {
      super(arity);
      variant = mode;
   }

   @Override
   public final Object invoke(Object value) {
      switch (variant) {
         case 0:
            {
               MemberDescriptor descriptor = (PropertyDescriptor) value;
               Intrinsics.checkNotNullParameter(descriptor, "it");
               // A null declaration makes the result false rather than throwing, in both branches.
               ContainingDeclaration declaration = descriptor.getContainer().getDeclaration();
               return declaration != null && declaration instanceof ClassDeclaration && ((ClassDeclaration) declaration).getClassifier() instanceof ClassifierRef;
            }
         default:
            {
               MemberDescriptor descriptor = (PropertyDescriptor) value;
               Intrinsics.checkNotNullParameter(descriptor, "it");
               ContainingDeclaration declaration = descriptor.getContainer().getDeclaration();
               return declaration != null && (declaration instanceof ClassifierRef || declaration instanceof ClassDeclaration);
            }
      }
   }
}
