/*
 * A Node that carries a Topic together with its TopicInfo.
 */
package app.ui;

public interface TopicNode extends Node {
    Topic topic();

    TopicInfo info();
}
