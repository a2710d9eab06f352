// Stand-in for the anti-addiction kit's settings; the stand-in kit keeps none.
package com.tapsdk.antiaddiction.config;

public class AntiAddictionFunctionConfig {
    /**
     * Setters drop their flags; the real builder keeps them.
     */
    public static class Builder {
        public Builder enablePaymentLimit(boolean on) {
            return this;
        }

        public Builder enableOnLineTimeLimit(boolean on) {
            return this;
        }

        public Builder showSwitchAccount(boolean on) {
            return this;
        }

        public AntiAddictionFunctionConfig build() {
            return new AntiAddictionFunctionConfig();
        }
    }
}
