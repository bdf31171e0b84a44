// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): the request
// configuration with its test devices.
package g3;

import java.util.List;

public final class TestDeviceConfiguration {
    public final List<String> testDeviceIds;

    public TestDeviceConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
