/*
 * Builds placeholder descriptors for classes that cannot be found, producing them from requests
 * made of a class id and a list of type-parameter counts. resolve wraps its arguments in a
 * ClassRequest and passes it to the descriptors function, which storage builds from
 * DescriptorsFunction. That function first finds a container: it resolves the outer class back
 * through resolve, or takes a package entry from the classes function. It then creates a
 * ResolvedClassDescriptor whose parameter count is the first element of the list.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ClassResolver {
    /**
     * Built in the constructor from ClassesFunction; turns a package location into a new Lp bound
     * to context, and serves as the fallback container for classes with no resolvable outer class.
     */
    final Up<Location2, TypeEntry> classes;
    final EvaluationContext context;
    /**
     * Receives every ClassRequest from resolve, so ClassRequest equality decides which requests
     * count as the same.
     */
    private final Up<ClassRequest, JD> descriptors;
    /**
     * Passed to each ResolvedClassDescriptor and used to build both functions above.
     */
    final Uq storage;

    /**
     * Key for the descriptors function: two requests are equal when both the class id and the
     * whole count list are equal.
     */
    static final class ClassRequest {
        final Metadata2 classId;
        final List<Integer> typeParameters;

        public ClassRequest(Metadata2 metadata2, List<Integer> list) {
            Intrinsics.IconCompatParcelizer(metadata2, "");
            Intrinsics.IconCompatParcelizer(list, "");
            this.classId = metadata2;
            this.typeParameters = list;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClassRequest)) {
                return false;
            }
            ClassRequest classRequest = (ClassRequest) obj;
            if (!Intrinsics.areEqual(this.classId, classRequest.classId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.typeParameters, classRequest.typeParameters)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hashCode;
            int hashCode2 = this.classId.hashCode();
            List<Integer> list = this.typeParameters;
            hashCode = list.hashCode();
            // Combines the two hashes as 31 * idHash + listHash, matching equals; for example,
            // hashes 7 and 3 give 220.
            return (hashCode2 * 31) + hashCode;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ClassRequest(classId=");
            sb.append(this.classId);
            sb.append(", typeParametersCount=");
            sb.append(this.typeParameters);
            sb.append(')');
            return sb.toString();
        }
    }

    // Stand-in descriptor for a class that could not be found.
    public static final class ResolvedClassDescriptor extends Ln {
        private final boolean isInner;
        /**
         * Holds one generated parameter per index from 0 to count - 1, filled in by the
         * constructor.
         */
        private final List<Field2> typeParameters;
        /**
         * Type constructor whose supertype set holds only the type looked up under the name "Any".
         */
        private final UB typeConstructor;

        /**
         * Each getter override here returns the same value whatever the constructor received,
         * apart from AudioAttributesImplBaseParcelizer, setContentView,
         * MediaBrowserCompatItemReceiver and toString.
         */
        @Override
        public final JG MediaBrowserCompatItemReceiver() {
            return JG.CLASS;
        }

        @Override
        public final Kc AudioAttributesImplApi26Parcelizer() {
            return Kc.FINAL;
        }

        @Override
        public final JS MediaSessionCompatResultReceiverWrapper() {
            JS js = JT.MediaDescriptionCompat;
            Intrinsics.read(js, "");
            return js;
        }

        @Override
        public final List<Field2> AudioAttributesImplBaseParcelizer() {
            return this.typeParameters;
        }

        @Override
        public final boolean Keep() {
            return false;
        }

        @Override
        public final boolean setContentView() {
            return this.isInner;
        }

        @Override
        public final boolean MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() {
            return false;
        }

        @Override
        public final JD AudioAttributesCompatParcelizer() {
            return null;
        }

        @Override
        public final JW<Program> MediaBrowserCompatCustomActionResultReceiver() {
            return null;
        }

        @Override
        public final boolean setHasDecor() {
            return false;
        }

        @Override
        public final boolean PlaybackStateCompat() {
            return false;
        }

        @Override
        public final JE MediaMetadataCompat() {
            return null;
        }

        @Override
        public final boolean MediaSessionCompatToken() {
            return false;
        }

        @Override
        public final boolean MediaSessionCompatQueueItem() {
            return false;
        }

        @Override
        public final boolean ParcelableVolumeInfo() {
            return false;
        }

        @Override
        public final boolean PlaybackStateCompatCustomAction() {
            return false;
        }

        @Override
        public final KT RemoteActionCompatParcelizer() {
            KT.read kt = KT.AudioAttributesCompatParcelizer_3;
            return KT.read.write();
        }

        @Override
        public final Collection<JD> MediaDescriptionCompat() {
            return (Collection) EmptyList.INSTANCE;
        }

        @Override
        public final ValueType MediaBrowserCompatMediaItem() {
            return this.typeConstructor;
        }

        @Override
        public final Collection<JE> read() {
            return DefaultSetValue.AudioAttributesCompatParcelizer;
        }

        @Override
        public final SX read(VM vm) {
            // The argument is not used further, so this gives the same value as RatingCompat.
            Intrinsics.IconCompatParcelizer(vm, "");
            return SX.write.IconCompatParcelizer;
        }

        @Override
        public final SX RatingCompat() {
            return SX.write.IconCompatParcelizer;
        }

        public ResolvedClassDescriptor(Uq uq, JH jh, Errors name, boolean isInner, int i) {
            super(uq, jh, name, Kx.RemoteActionCompatParcelizer_4, false);
            this.isInner = isInner;
            // Guarding MIN_VALUE keeps i - 1 from wrapping to MAX_VALUE, which would ask for about
            // two billion parameters. With i = 2 the range is 0..1, giving T0 and T1. With i = 0
            // or any negative i, the range is empty and no parameters are made.
            IntRange intRange = i <= Integer.MIN_VALUE ? IntRange.Companion.read() : new IntRange(0, i - 1);
            Intrinsics.IconCompatParcelizer(intRange, "");
            ArrayList arrayList = new ArrayList(10);
            Iterator it = intRange.iterator();
            // One invariant type parameter per index, named T0, T1, ...
            while (it.hasNext()) {
                int index = ((IntIterator) it).nextInt();
                KT.read kt = KT.AudioAttributesCompatParcelizer_3;
                KT ktValue = KT.read.write();
                VH vh = VH.INVARIANT;
                StringBuilder sb = new StringBuilder();
                sb.append('T');
                sb.append(index);
                // Each parameter gets its index as its position and the name built just above.
                arrayList.add(LL.read(this, ktValue, vh, Errors.read(sb.toString()), index, uq));
            }
            this.typeParameters = arrayList;
            List<Field2> parameters = KA.IconCompatParcelizer(this);
            // The Any type is found by name through SD.write(this), so it comes from whatever this
            // descriptor is attached to.
            Program anyType = SD.write(this).IconCompatParcelizer().RemoteActionCompatParcelizer("Any").D_();
            if (anyType == null) {
                Schema.write(50);
            }
            // Exactly one supertype, so every placeholder reports only Any above it.
            Set<Program> singleton = Collections.singleton(anyType);
            Intrinsics.read(singleton, "");
            this.typeConstructor = new UB(this, parameters, singleton, uq);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("class ");
            sb.append(E_());
            sb.append(" (not found)");
            return sb.toString();
        }
    }

    public ClassResolver(Uq uq, EvaluationContext evaluationContext) {
        Intrinsics.IconCompatParcelizer(uq, "");
        Intrinsics.IconCompatParcelizer(evaluationContext, "");
        this.storage = uq;
        this.context = evaluationContext;

        // Maps each Location2 to a new Lp carrying the resolver's context. It reads
        // resolver.context at each call, not at construction.
        final class ClassesFunction extends Lambda implements Function1 {
            private ClassResolver resolver;

            ClassesFunction(ClassResolver resolver) {
                super(1);
                this.resolver = resolver;
            }

            @Override
            public final Object invoke(Object obj) {
                Location2 location = (Location2) obj;
                Intrinsics.IconCompatParcelizer(location, "");
                return new Lp(resolver.context, location);
            }
        }
        this.classes = uq.read(new ClassesFunction(this));

        final class DescriptorsFunction extends Lambda implements Function1 {
            private ClassResolver resolver;

            DescriptorsFunction(ClassResolver resolver) {
                super(1);
                this.resolver = resolver;
            }

            @Override
            public final Object invoke(Object obj) {
                // Builds one placeholder descriptor from a request. Nested classes go inside their
                // outer class and all others inside a package entry.
                ClassRequest request = (ClassRequest) obj;
                Intrinsics.IconCompatParcelizer(request, "");
                Metadata2 classId = request.classId;
                List typeParameters = request.typeParameters;
                // Local class ids are rejected at once, and the message names the id.
                if (classId.AudioAttributesCompatParcelizer) {
                    StringBuilder sb = new StringBuilder().append("Unresolved local class: ").append(classId);
                    throw new UnsupportedOperationException(sb.toString());
                }
                // Nested classes are placed in their resolved outer class, others in their package.
                Metadata2 outerClassId = classId.RemoteActionCompatParcelizer();
                JF container;
                // Recursion goes through resolve, so for A.B.C the request for C resolves B, which
                // resolves A. A has no outer id and falls back to its package, and each result
                // becomes the next class's container. A null result for the outer class also leads
                // to the package fallback.
                if (outerClassId == null || (container = resolver.resolve(outerClassId,
                        EN.AudioAttributesCompatParcelizer((Iterable) typeParameters, 1))) == null) {
                    Function1 classes = resolver.classes;
                    Location2 location = classId.RemoteActionCompatParcelizer;
                    if (location == null) {
                        Metadata2.read(5);
                    }
                    Intrinsics.read(location, "");
                    // TypeEntry extends JF, so the package entry from classes can act as the
                    // container.
                    container = (JF) classes.invoke(location);
                }
                boolean isInner = !classId.read.read().IconCompatParcelizer.read.isEmpty();
                Uq storage = resolver.storage;
                Errors name = classId.read.IconCompatParcelizer.write();
                if (name == null) {
                    Location2.read(9);
                }
                if (name == null) {
                    Metadata2.read(7);
                }
                Intrinsics.read(name, "");
                Intrinsics.IconCompatParcelizer(typeParameters, "");
                // Only the first count belongs to this class. [2, 1] gives 2 type parameters here,
                // and an empty list gives 0.
                Number firstCount = (Integer) (typeParameters.isEmpty() ? null : typeParameters.get(0));
                int count = firstCount != null ? firstCount.intValue() : 0;
                return new ResolvedClassDescriptor(storage, container, name, isInner, count);
            }
        }
        this.descriptors = uq.read(new DescriptorsFunction(this));
    }

    /**
     * Public entry point, also called from DescriptorsFunction for outer classes.
     */
    public final JD resolve(Metadata2 metadata2, List<Integer> list) {
        Intrinsics.IconCompatParcelizer(metadata2, "");
        Intrinsics.IconCompatParcelizer(list, "");
        return this.descriptors.invoke(new ClassRequest(metadata2, list));
    }
}
