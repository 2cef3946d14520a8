// Library code merged into the app's app/compose/ActionLambda.java (the label lambdas of Compose foundation's text context menu items), kept out of the build.
            case 0: {
                // Every case treats p0 as the Composer and reads p1 only as a Number, discarding
                // its value.
                Composer $composer = (Composer) p0;
                ((Number) p1).intValue();
                // In cases 0 to 2, the Z call is always paired with p(false) before the value is
                // returned.
                $composer.startReplaceGroup(666084174);
                Object value = ((U.d_2) this.target).b;
                $composer.endReplaceGroup();
                return value;
            }
            case 1: {
                Composer $composer = (Composer) p0;
                ((Number) p1).intValue();
                // Each case uses its own fixed group key, and the group is ended before returning
                // so the composer's groups stay balanced.
                $composer.startReplaceGroup(950061013);
                // String.valueOf turns a null label into the text "null" rather than throwing.
                Object value = String.valueOf(((TextClassification) this.target).getLabel());
                $composer.endReplaceGroup();
                return value;
            }
            case 2: {
                Composer $composer = (Composer) p0;
                ((Number) p1).intValue();
                $composer.startReplaceGroup(-1376593684);
                // getTitle gives a CharSequence; toString turns it into the plain String label,
                // dropping any styling spans.
                Object value = ((RemoteAction) this.target).getTitle().toString();
                $composer.endReplaceGroup();
                return value;
            }
