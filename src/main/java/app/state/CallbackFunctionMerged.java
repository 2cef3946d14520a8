// Code merged into app/state/CallbackFunction.java that nothing calls: its cases for the selectors no caller
// uses (1, 2, 6, 7, 14, 15) and their imports, moved verbatim; kept out of the build.
import actions.ComposeHost;
import data.UriResolver;
import theme.ThemeSource;
import theme.ThemeUpdater;
import threads.ThreadKey;
import viewmodel.ComposeViewModel;

            /**
             * Each case first casts arg to the type its selector expects, so a mismatched argument
             * throws ClassCastException before any receiver call.
             */
            case 1: {
               Uri uri = (Uri)arg;
               Intrinsics.checkNotNullParameter(uri, "p0");
               // A null Uri stops at the check with the name p0; otherwise the receiver's result
               // becomes the callback's value unchanged.
               return ((UriResolver)this.receiver).resolve(uri);
            }
            case 2: {
               // Any Number is narrowed with longValue, so an Integer 5 becomes 5L; update's
               // outcome is dropped and Unit is returned.
               long id = ((Number)arg).longValue();
               ((ThemeUpdater)this.receiver).update(id);
               return Unit.INSTANCE;
            }
            case 6: {
               ThreadKey key = (ThreadKey)arg;
               Intrinsics.checkNotNullParameter(key, "p0");
               // The receiver is cast only after the key passes the check, so a null key never
               // reaches bind.
               return ((ConversationBinder)this.receiver).bind(key);
            }
            case 7: {
               // intValue truncates wider values, so a Long 7 selects item 7, while a Long above
               // Integer.MAX_VALUE wraps to a different id.
               int value = ((Number)arg).intValue();
               ComposeViewModel viewModel = (ComposeViewModel)this.receiver;
               // Marks the chosen menu item first and then posts TRUE, so observers see the new
               // selection when they react.
               n1 holder = viewModel.getAdapterHolder();
               Integer selected = value;
               ((MenuAdapter)holder.A).setSelectedId(selected);
               Boolean selectedFlag = Boolean.TRUE;
               viewModel.selectedLiveData.setValue(selectedFlag);
               return Unit.INSTANCE;
            }
            case 14: {
               Message message = (Message)arg;
               Intrinsics.checkNotNullParameter(message, "p0");
               return ((ThemeSource)this.receiver).resolveTheme(message);
            }
            case 15: {
               // The id is matched against realmGet$id with ==, so only an exactly equal long id
               // scrolls the list.
               long id = ((Number)arg).longValue();
               // The receiver must be the concrete compose activity, since the cast goes through
               // ComposeHost to reach its state and binding.
               ComposeActivitySeaSea activity = (ComposeActivitySeaSea)(ComposeHost)this.receiver;
               // Only the pair's second element, the message results, is read; its first element
               // is ignored.
               Pair messagesPair = activity.getState().messages;
               // Does nothing when no message list is loaded yet.
               if (messagesPair != null) {
                  RealmResults messages = (RealmResults)messagesPair.getSecond();
                  if (messages != null) {
                     int size = messages.size();
                     // The iterator starts at size, so previous() walks from the last element
                     // towards the first.
                     ListIterator iterator = messages.listIterator(size);
                     // Search backwards for the last message with the given id
                     int index;
                     while (true) {
                        if (!iterator.hasPrevious()) {
                           index = -1;
                           break;
                        }
                        if (((Message)iterator.previous()).realmGet$id() == id) {
                           // After previous() returns a match, nextIndex() is that match's index;
                           // with three messages and a match on the last, it is 2.
                           index = iterator.nextIndex();
                           break;
                        }
                     }
                     Number position = index;
                     // -1 is turned into null so that a missing id causes no scroll.
                     if (index == -1) {
                        position = null;
                     }
                     if (position != null) {
                        ChatSettingsBinding binding = activity.mBinding;
                        // Reaching this before the binding is set throws an uninitialized-property
                        // error instead of scrolling.
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                           throw null;
                        }
                        // Because the search runs backwards and stops at the first hit, the last
                        // message with the id wins: with matches at 0 and 3 the list scrolls to 3.
                        binding.reactionList.scrollToPosition(position.intValue());
                     }
                  }
               }
               // Unit is returned whether or not a scroll happened.
               return Unit.INSTANCE;
            }
