/*
 * Decides whether a type bound leads to a concrete class type by walking transformed type
 * arguments through a TypeGraph. search uses the graph's deque and visited set between begin() and
 * end(). It pops bounds from the front and appends newly found ones at the back, so bounds are
 * expanded in the order found. quickCheck answers for a single bound with no traversal.
 */
package app.ui;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SubtypeSearch {
    public static final SubtypeSearch INSTANCE = new SubtypeSearch();

    private SubtypeSearch() {
    }

    /**
     * Returns true at once when the bound is already a non-Any class or a star argument. Otherwise
     * it returns true only if some transformed argument reachable from the bound is one, and false
     * once the deque drains.
     */
    public static boolean search(TypeGraph typeGraph, TypeBound typeBound, TypeGraph.Transformer transformer) {
        TypeGraph.Transformer transformer2;
        Intrinsics.checkNotNullParameter(typeGraph, "");
        Intrinsics.checkNotNullParameter(typeBound, "");
        Intrinsics.checkNotNullParameter(transformer, "");
        TypeSystem typeSystem = typeGraph.typeSystem;
        if ((!typeSystem.isClass(typeBound) || typeSystem.isAny(typeBound)) && !typeSystem.isStarArgument((TypeArgument) typeBound)) {
            // begin() prepares supertypeStack and visited, which are asserted non-null right
            // after; both return paths below call end() first.
            typeGraph.begin();
            ArrayDeque<TypeBound> arrayDeque = typeGraph.supertypeStack;
            Intrinsics.checkNotNull(arrayDeque);
            Set<TypeBound> set = typeGraph.visited;
            Intrinsics.checkNotNull(set);
            arrayDeque.push(typeBound);
            while (!arrayDeque.isEmpty()) {
                // Checked before each pop: once more than 1000 bounds are visited and work
                // remains, the search throws, listing every visited bound.
                if (set.size() <= 1000) {
                    TypeBound pop = arrayDeque.pop();
                    Intrinsics.checkNotNullExpressionValue(pop, "");
                    // Bounds seen before are dropped, so a cycle among bounds cannot keep the loop
                    // running.
                    if (set.add(pop)) {
                        // An Any bound, or a transformer equal to identity, leaves transformer2
                        // null, so that bound's arguments are never expanded. For example, with
                        // the identity transformer the start bound is popped but not expanded, and
                        // the result is false.
                        if (typeSystem.isAny(pop)) {
                            transformer2 = TypeGraph.Transformer.Holder.identity;
                        } else {
                            transformer2 = transformer;
                        }
                        if (Intrinsics.areEqual(transformer2, TypeGraph.Transformer.Holder.identity)) {
                            transformer2 = null;
                        }
                        if (transformer2 != null) {
                            TypeSystem typeSystem2 = typeGraph.typeSystem;
                            Iterator<TypeArgument> it = typeSystem2.getArguments(typeSystem2.getTypeConstructor(pop)).iterator();
                            while (it.hasNext()) {
                                TypeBound transform = transformer2.transform(typeGraph, it.next());
                                // The first transformed argument that is a non-Any class or a star
                                // argument ends the search with true; any other result is queued.
                                if ((typeSystem.isClass(transform) && !typeSystem.isAny(transform)) || typeSystem.isStarArgument((TypeArgument) transform)) {
                                    typeGraph.end();
                                    return true;
                                }
                                arrayDeque.add(transform);
                            }
                            continue;
                        } else {
                            continue;
                        }
                    }
                } else {
                    StringBuilder sb = new StringBuilder("Too many supertypes for type: ");
                    sb.append(typeBound);
                    sb.append(". Supertypes = ");
                    sb.append(ListUtils2.joinToString(set, null, null, null, 0, null, null, 63));
                    throw new IllegalStateException(sb.toString().toString());
                }
            }
            typeGraph.end();
            return false;
        }
        return true;
    }

    /**
     * Order matters: Nothing yields true before Any yields false. A type variable passes only when
     * the graph allows nullable. Anything else defers to isSubtype on its constructor.
     */
    static boolean quickCheck(TypeGraph typeGraph, TypeBound typeBound, TypeConstraint typeConstraint) {
        TypeSystem typeSystem = typeGraph.typeSystem;
        if (typeSystem.isNothing(typeBound)) {
            return true;
        }
        if (typeSystem.isAny(typeBound)) {
            return false;
        }
        if (typeGraph.allowsNullable && typeSystem.isTypeVariable(typeBound)) {
            return true;
        }
        return typeSystem.isSubtype(typeSystem.getTypeConstructor(typeBound), typeConstraint);
    }
}
