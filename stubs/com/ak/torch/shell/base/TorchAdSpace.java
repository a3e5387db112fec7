// Stand-in for the Torch ad SDK's (com.ak.torch) ad space of a request: its id and the number of ads asked for.
package com.ak.torch.shell.base;

public class TorchAdSpace {
    private final String spaceId;
    private int adNum = 1;

    public TorchAdSpace(String spaceId) {
        this.spaceId = spaceId;
    }

    public void setAdNum(int adNum) {
        this.adNum = adNum;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public int getAdNum() {
        return adNum;
    }
}
