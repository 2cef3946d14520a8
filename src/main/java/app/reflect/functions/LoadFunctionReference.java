/*
 * Wraps MemberDeserializer.loadFunction as a Kotlin function reference, so it can be passed as a
 * two-argument function taking the deserializer first and the proto function second. getName,
 * getOwner and getSignature supply the reflection data that describes the target, while invoke
 * only casts both arguments, rejects nulls and forwards the call.
 */
package app.reflect.functions;

import deserialization.MemberDeserializer;

import metadata.ProtoFunction;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LoadFunctionReference extends FunctionReference implements Function2 {
   /**
    * Single shared instance; arity 2 matches invoke's deserializer-plus-function form.
    */
   public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2);

   @Override
   public final String getName() {
      return "loadFunction";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.factory.getOrCreateKotlinClass(MemberDeserializer.class);
   }

   @Override
   public final String getSignature() {
      // JVM descriptor of the referenced method, which reflection uses to identify it.
      return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
   }

   @Override
   public final Object invoke(Object first, Object second) {
      MemberDeserializer deserializer = (MemberDeserializer) first;
      ProtoFunction function = (ProtoFunction) second;
      Intrinsics.checkNotNullParameter(deserializer, "p1");
      Intrinsics.checkNotNullParameter(function, "p2");
      return deserializer.loadFunction(function);
   }

   public LoadFunctionReference(int arity) {
      super(arity);
   }
}
