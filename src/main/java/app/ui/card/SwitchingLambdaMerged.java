// Library code (and lambda variants no caller of the app uses) that the minifier merged into SwitchingLambda.java; moved here verbatim, kept out of the build.
            case 5: {
                // Id of the message before the selected one; wraps around when at the start or not found
                Integer position = (Integer) obj;
                // These casts need a Long and a List whose elements are Message. Any other type
                // throws ClassCastException, and a non-Message element fails inside the loop.
                Long selection = (Long) obj2;
                List messages = (List) obj3;
                yc.k_2.o(position, "<unused var>");
                yc.k_2.o(selection, "selection");
                yc.k_2.o(messages, "messages");
                // Linear search by id. The index stays -1 when the selection is absent, so an
                // unknown id is handled the same as the first position.
                Iterator iterator = messages.iterator();
                // When the loop breaks on a match, index is that element's position, because it is
                // raised only after a miss. With repeated ids, the first match wins.
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    // Comparing with longValue() makes this a numeric test of two longs, not a
                    // comparison of boxed objects.
                    if (((Message) iterator.next()).realmGet$id() == selection.longValue()) {
                        break;
                    }
                    index++;
                }
                long targetId = -1L;
                // Covers both index 0 and not found. The result is the element e0 returns, and if
                // that is null the result stays -1. For example, ids [5,7,9] with selection 7 give
                // 5, and selection 5 or 42 give whatever e0 yields.
                if (index <= 0L) {
                    // e0 is reached both for the first element and for an unknown id, so a caller
                    // cannot tell these two cases apart from the result.
                    Message edge = (Message) lc.m.e0(messages);
                    if (edge != null) {
                        targetId = edge.realmGet$id();
                    }
                } else {
                    // index is at least 1 here, so the step back stays in range: ids [5,7,9] with
                    // selection 9 give index 2, then 1, then id 7.
                    index--;
                    Message neighbour = (Message) lc.m.X(index, messages);
                    if (neighbour != null) {
                        targetId = neighbour.realmGet$id();
                    }
                }
                // The result is -1 only when no neighbour or edge element exists, for example with
                // an empty list.
                return targetId;
            }
            case 6: {
                // Id of the message after the selected one; at the end it falls back to the list edge
                Integer position = (Integer) obj;
                Long selection = (Long) obj2;
                List messages = (List) obj3;
                yc.k_2.o(position, "<unused var>");
                yc.k_2.o(selection, "selection");
                yc.k_2.o(messages, "messages");
                // The search is the same as in variant 5: the first position whose id equals
                // selection, or -1.
                Iterator iterator = messages.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((Message) iterator.next()).realmGet$id() == selection.longValue()) {
                        break;
                    }
                    index++;
                }
                // For an empty list lastIndex is -1, so any index, including -1, takes the edge
                // branch.
                int lastIndex = messages.size() - 1;
                long targetId = -1L;
                // Not found (-1) is below lastIndex in any list with two or more elements, so an
                // unknown id moves to index 0. For example, ids [5,7,9] with selection 42 give 5.
                // Selection 9 (index 2, which equals lastIndex) takes the edge branch and uses the
                // element W returns.
                if (index >= lastIndex) {
                    // W is reached for the last element and, in an empty list, for any selection.
                    // An unknown id in a non-empty list goes forward to index 0 instead.
                    Message edge = (Message) lc.m.W(messages);
                    if (edge != null) {
                        targetId = edge.realmGet$id();
                    }
                } else {
                    // index is below lastIndex here, so one step forward stays in range: ids
                    // [5,7,9] with selection 7 give index 1, then 2, then id 9. With a single
                    // element, an unknown id has index -1, which is below lastIndex 0, so this
                    // branch returns that element's id through X(0).
                    index++;
                    Message neighbour = (Message) lc.m.X(index, messages);
                    if (neighbour != null) {
                        targetId = neighbour.realmGet$id();
                    }
                }
                return targetId;
            }
            case 7: {
                J.M_2 scope = (J.M_2) obj;
                j0.r_2 composer = (j0.r_2) obj2;
                int changed = (Integer) obj3;
                yc.k_2.o(scope, "$this$TextButton");
                // The mask 0x11 keeps bits 0 and 4, and the second argument is false only when
                // exactly bit 4 is set. So changed 16 gives R(0, false), changed 17 gives R(1,
                // true), and changed 0 gives R(0, true).
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    H1_2.b(j1_2.E(2131952297, composer), null, ((g0.v_2) composer.j(g0.w_2.a)).w, 0L, i1.k_2.D, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                } else {
                    composer.U();
                }
                return kc.q_2.a;
            }
            case 8: {
                J.M_2 scope = (J.M_2) obj;
                j0.r_2 composer = (j0.r_2) obj2;
                int changed = (Integer) obj3;
                yc.k_2.o(scope, "$this$Button");
                // The same test as in variant 7 chooses between drawing the text and calling U.
                // The two variants differ in the string id, the colour argument and the first int
                // flag after the composer.
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    H1_2.b(j1_2.E(2131951753, composer), null, C0.t.c, 0L, i1.k_2.D, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1573248, 0, 262074);
                } else {
                    composer.U();
                }
                return kc.q_2.a;
            }
            case 9: {
                // Measures the child with extra horizontal room and lays it out narrower by the same amount
                R0.Q_2 measureScope = (R0.Q_2) obj;
                R0.N_2 measurable = (R0.N_2) obj2;
                q1.a_2 constraints = (q1.a_2) obj3;
                // The padding is converted to pixels from h0.b.a in the current density. For
                // example, 4 px of padding makes doublePadding 8.
                int padding = measureScope.L(h0.b.a);
                long constraintsValue = constraints.a;
                int doublePadding = padding * 2;
                // The constraints are offset horizontally by doublePadding so the child can
                // measure that much wider than the incoming constraints. The reported width
                // subtracts it again, which keeps the parent's footprint unchanged, and the
                // placement is built with padding as its offset.
                R0.Z_2 placeable = measurable.d(q1.b.i(doublePadding, 0, constraintsValue));
                // Only the reported width is reduced; the height is passed through as the child
                // measured it.
                int height = placeable.z;
                // With 8 px of doublePadding, a child measured 108 px wide reports 100 px. A child
                // narrower than doublePadding gives a negative width.
                int width = placeable.y_3 - doublePadding;
                h0.a_2 placement = new h0.a_2(placeable, padding, 1);
                return measureScope.e0(width, height, lc.u_2.y, placement);
            }
            case 10: {
                // Measures the child with extra vertical room and lays it out shorter by the same amount
                R0.Q_2 measureScope = (R0.Q_2) obj;
                R0.N_2 measurable = (R0.N_2) obj2;
                q1.a_2 constraints = (q1.a_2) obj3;
                // The vertical padding comes from h0.b.b_2, a different source than variant 9's
                // h0.b.a, so the two amounts need not match.
                int padding = measureScope.L(h0.b.b_2);
                long constraintsValue = constraints.a;
                int doublePadding = padding * 2;
                // This is the vertical counterpart of variant 9: the offset is applied to height,
                // and the last argument of h0.a_2 is 0 instead of 1.
                R0.Z_2 placeable = measurable.d(q1.b.i(0, doublePadding, constraintsValue));
                // With 4 px of padding, doublePadding is 8, and a child measured 58 px tall
                // reports 50 px. A child shorter than 8 px gives a negative height. The width is
                // the child's own.
                int height = placeable.z - doublePadding;
                int width = placeable.y_3;
                h0.a_2 placement = new h0.a_2(placeable, padding, 0);
                return measureScope.e0(width, height, lc.u_2.y, placement);
            }
            // This body is the same as variant 5, and the default body is the same as variant 6.
            // Changes to either lookup must be repeated in its copy.
            case 11: {
                Integer position = (Integer) obj;
                Long selection = (Long) obj2;
                List messages = (List) obj3;
                yc.k_2.o(position, "<unused var>");
                yc.k_2.o(selection, "selection");
                yc.k_2.o(messages, "messages");
                // The search, the step back and the edge case behave as in variant 5: ids [5,7,9]
                // with selection 7 give 5.
                Iterator iterator = messages.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((Message) iterator.next()).realmGet$id() == selection.longValue()) {
                        break;
                    }
                    index++;
                }
                long targetId = -1L;
                if (index <= 0L) {
                    Message edge = (Message) lc.m.e0(messages);
                    if (edge != null) {
                        targetId = edge.realmGet$id();
                    }
                } else {
                    index--;
                    Message neighbour = (Message) lc.m.X(index, messages);
                    if (neighbour != null) {
                        targetId = neighbour.realmGet$id();
                    }
                }
                return targetId;
            }
            default: {
                Integer position = (Integer) obj;
                Long selection = (Long) obj2;
                List messages = (List) obj3;
                yc.k_2.o(position, "<unused var>");
                yc.k_2.o(selection, "selection");
                yc.k_2.o(messages, "messages");
                // As in variant 6, ids [5,7,9] with selection 5 give 7, and selection 9 takes the
                // edge branch through W.
                Iterator iterator = messages.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((Message) iterator.next()).realmGet$id() == selection.longValue()) {
                        break;
                    }
                    index++;
                }
                int lastIndex = messages.size() - 1;
                long targetId = -1L;
                if (index >= lastIndex) {
                    Message edge = (Message) lc.m.W(messages);
                    if (edge != null) {
                        targetId = edge.realmGet$id();
                    }
                } else {
                    index++;
                    Message neighbour = (Message) lc.m.X(index, messages);
                    if (neighbour != null) {
                        targetId = neighbour.realmGet$id();
                    }
                }
                return targetId;
            }
