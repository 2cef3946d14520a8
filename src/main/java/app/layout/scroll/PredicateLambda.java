/*
 * Node-visiting callbacks that record a match in a shared ResultHolder, choosing the behaviour by
 * kind. Kind 0 stores a modifier node once its coordinator is attached. Kind 1 keeps the first
 * ready item it meets. Any other kind stores the action request it receives.
 */
package app.layout.scroll;

import app.dispatch.ActionRequest;

import node.ModifierNode;

import items.ItemNode;

import search.ResultHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.coroutines2.ModifierNodeBase;

public final class PredicateLambda extends Lambda implements Function1 {
    public final int kind;
    public final ResultHolder owner;

    public PredicateLambda(ResultHolder owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ModifierNode node = (ModifierNode) obj;
                boolean keepWaiting;
                // Returns false once an attached node is stored, and true otherwise.
                if (((ModifierNodeBase) node).coordinator.attached) {
                    owner.result = node;
                    keepWaiting = false;
                } else {
                    keepWaiting = true;
                }
                return keepWaiting;
            case 1:
                ItemNode item = (ItemNode) obj;
                ResultHolder holder = owner;
                Object result = holder.result;
                // Only the first ready item is kept, and later items never replace it. This branch
                // always returns true.
                if (result == null && item.ready) {
                    holder.result = item;
                } else if (result != null) {
                    item.getClass();
                }
                return Boolean.TRUE;
            default:
                // Overwrites any earlier result, so the last request seen is the one held.
                owner.result = (ActionRequest) obj;
                return Boolean.TRUE;
        }
    }
}
