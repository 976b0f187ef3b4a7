// Stand-in for Mojang Brigadier's com.mojang.brigadier.tree.CommandNode.
package com.mojang.brigadier.tree;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public abstract class CommandNode<S> implements Comparable<CommandNode<S>> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final Predicate<S> requirement;
	private Command<S> command;

	protected CommandNode(Command<S> command, Predicate<S> requirement) {
		this.command = command;
		this.requirement = requirement;
	}

	public Command<S> getCommand() {
		return command;
	}

	public Collection<CommandNode<S>> getChildren() {
		return children.values();
	}

	public CommandNode<S> getChild(String name) {
		return children.get(name);
	}

	public Predicate<S> getRequirement() {
		return requirement;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	/**
	 * Accepts a root node as a child, which brigadier's addChild rejects with
	 * UnsupportedOperationException.
	 */
	public void addChild(CommandNode<S> node) {
		CommandNode<S> child = children.get(node.getName());
		if (child != null) {
			// Merge, as brigadier does: the newer command wins, children are merged.
			if (node.getCommand() != null)
				child.command = node.getCommand();
			for (CommandNode<S> grandchild : node.getChildren())
				child.addChild(grandchild);
		} else {
			children.put(node.getName(), node);
		}
	}

	public abstract String getName();

	@Override
	public int compareTo(CommandNode<S> o) {
		return getName().compareTo(o.getName());
	}
}
