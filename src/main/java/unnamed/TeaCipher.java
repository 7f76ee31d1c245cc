/*
 * Mixes an int value with a stored int key and key-word array over repeated add-shift-xor rounds,
 * then writes both resulting ints into a caller-supplied byte array. The constructor accepts only
 * key-word arrays whose length equals a value computed from constant arithmetic. encryptInto runs
 * as a switch loop over stState. A setup state derives every shift, mask, index and limit, then a
 * check state and a round state alternate until the running sum reaches its limit, and the default
 * branch writes the output.
 */
package unnamed;

public final class TeaCipher {
   public int key;
   public int[] keyWords;

   public TeaCipher(int key, int[] keyWords) {
      // checkMask, begin and seed only form the expected length and the message buffer size, and
      // are the same on every call.
      int checkMask = 496987743 % 159259470;
      int begin = 2025187190 % 1967681095;
      int seed = (~437116466 & 0x618085e0 | 0x60d09ea) + (0x1a0dde32 & 0x71c0c401 | 0x125453c5) - 1987340460;
      int length = keyWords.length;
      // On a length mismatch the message is two decrypted strings around the actual length, and no
      // field is assigned before the throw.
      if (length != ((~480298490 & 0x520c0ae8 | 0x2c54f525) + (0x1ca0c5fa & 0x52299ec8 | 0x21f1f424) - -1624647776 ^ checkMask)) {
         int sizeHint = String.valueOf(length).length() + (seed ^ begin);
         StringBuilder builder = new StringBuilder(sizeHint);
         String prefix = StringDecryptor.decrypt("");
         builder = builder.append(prefix);
         builder = builder.append(length);
         String suffix = StringDecryptor.decrypt("");
         builder = builder.append(suffix);
         String result = builder.toString();
         throw new IllegalArgumentException(result);
      } else {
         // keyWords keeps the given reference, so later changes to the caller's array are seen by
         // encryptInto.
         this.key = key;
         this.keyWords = keyWords;
      }
   }

   // Flattened state machine: setup, round-limit check, round, then output of both halves into out.
   public final void encryptInto(int value, byte[] out) {
      int stState = 1777080124;
      int sum = 0;
      int sumLimit = 0;
      int v0 = 0;
      int v1 = 0;
      int shiftL = 0;
      int shiftR = 0;
      int mask = 0;
      int delta = 0;
      int sumShift = 0;
      int shift24 = 0;
      int shift16 = 0;
      int byteMask = 0;
      int index2 = 0;
      int shift8 = 0;
      int index6 = 0;
      int index7 = 0;

      while(true) {
         switch(stState) {
         case 719824015:
            // From check state 719824015, adding 799411447 gives 1519235462, the round state.
            // nextState is 484036461, which matches no case, so the default branch runs once sum
            // equals sumLimit.
            int nextState = -235787554 + stState;
            stState += 799411447;
            if (sum == sumLimit) {
               stState = nextState;
            }
            break;
         case 1519235462:
            int[] words = this.keyWords;
            // A key word is picked by sum & mask before sum advances by delta and by sum >>>
            // sumShift & mask after it, so the two halves can draw different words each round; all
            // arithmetic wraps as int.
            v0 += (v1 << shiftL ^ v1 >>> shiftR) + v1 ^ sum + words[sum & mask];
            sum += delta;
            v1 += (v0 << shiftL ^ v0 >>> shiftR) + v0 ^ words[sum >>> sumShift & mask] + sum;
            // Subtracting 799411447 goes back to the check state, so the test runs between rounds;
            // sum must hit sumLimit exactly, because there is no other exit.
            stState -= 799411447;
            break;
         case 1777080124:
            int limitBase = (~1805613091 & 0x5a0c9ac3 | 0x563f218e) + (0x6b9f7823 & 0xac01fa41 | 0xa4d3659e) - 234063679;
            int limitSalt = 959658925 % 805251743;
            int shiftLBase = (~30387226 & 0x45f16506 | 0x1226a93d) + (0x1cfac1a & 0x45d14c63 | 0x220a865) - 1215179497;
            int shiftLSalt = 1541417540 % 1245036421;
            int shiftRBase = (~1173002606 & 0x5e17ea9b | 0x1b80414b) + (0x45ea996e & 0x4497aa90 | 0x3c8046d) - 1301607390;
            int shiftRSalt = 1316505735 % 950881304;
            mask = (~1702943003 & 0x308f2793 | 0x44841948) + (0x6580d91b & 0x300b3e93 | 0x4690d820) - -1377255972 ^ 1704572553 % 1482841197;
            int deltaBase = (~263043320 & 0xfb7228a | 0x25433b5) + (0xfadb8f8 & 0xcda3002b | 0xd214f431) - 1945815337;
            int deltaSalt = 1802491982 % 1233114544;
            int sumShiftBase = (~1967632854 & 0x4e394f36 | 0x358190f1) + (0x7547b1d6 & 0x7a7a4f07 | 0x31c610b1) - -1657540594;
            int sumShiftSalt = 1391927494 % 1051402293;
            int shift24Salt = 1322710936 % 75191653;
            byteMask = (~438485374 & 0x2f8d620 | 0x6cd2666a) + (0x1a22c17e & 0x22c9018 | 0x60c5439d) - -821986715 ^ 1566586128 % 39848341;
            int index2Salt = 333480550 % 233233021;
            int index6Salt = 1090438014 % 428674782;
            int index7Salt = 1445834946 % 257009719;
            int shift16Salt = 1063641238 % 607382700;
            index7 = (~1818150212 & 0x970600e | 0xc4ad2d6) + (0x6c5ec544 & 0x113c2109 | 0x160e49b5) - 435410155 ^ index7Salt;
            index6 = (~502390523 & 0x4158374 | 0x68a8a443) + (0x1df1defb & 0x649747be | 0x70824ccb) - -816099714 ^ index6Salt;
            index2 = (~2122466788 & 0x40593038 | 0x1da685a4) + (0x7e8245e4 & 0x405d3018 | 0x5048882) - 1560974931 ^ index2Salt;
            shift24 = (~992277052 & 0x781000d | 0xf56b049) + (0x3b24f23c & 0x814046 | 0x516e7573) - 1587534277 ^ shift24Salt;
            delta = deltaBase ^ deltaSalt;
            shiftR = shiftRSalt ^ shiftRBase;
            shiftL = shiftLBase ^ shiftLSalt;
            sumLimit = limitSalt ^ limitBase;
            shift16 = (~220510539 & 0xa11952 | 0x4355f8ad) + (0xd24b94b & 0x41a04176 | 0x67484024) - -1878243799 ^ shift16Salt;
            int shift8Salt = 1438638589 % 1110980456;
            v0 = this.key;
            // 1777080124 - 1057256109 = 719824015, the check state; v0 starts from key, v1 from
            // value and sum from 0.
            stState -= 1057256109;
            v1 = value;
            sumShift = sumShiftBase ^ sumShiftSalt;
            shift8 = (~701062795 & 0x4a9fcb00 | 0x304c4c73) + (0x29c95e8b & 0x5bd38324 | 0x31600034) - -1732762358 ^ shift8Salt;
            sum = 0;
            break;
         default:
            // The first four writes take slices of v0 and the last four of v1, from the highest
            // shift down. The derived constants double as indices, so out must be long enough for
            // the largest of them.
            out[0] = (byte)(v0 >> shift24);
            out[1] = (byte)((v0 >> shift16 & byteMask) << shift24 >> shift24);
            out[index2] = (byte)((v0 >> shift8 & byteMask) << shift24 >> shift24);
            out[mask] = (byte)((v0 & byteMask) << shift24 >> shift24);
            out[shiftL] = (byte)(v1 >> shift24);
            out[shiftR] = (byte)((v1 >> shift16 & byteMask) << shift24 >> shift24);
            out[index6] = (byte)((v1 >> shift8 & byteMask) << shift24 >> shift24);
            out[index7] = (byte)((v1 & byteMask) << shift24 >> shift24);
            return;
         }
      }
   }
}
